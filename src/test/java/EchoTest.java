/*
 * Two integration tests over real sockets. The first starts a server through GUIServer's window,
 * clicking its button and filling its port field by their indices in the content pane. It then
 * connects two raw sockets and checks that each gets only its own echo, and that one client
 * closing leaves the other working. The second starts an EchoServer, types into GUIClient's input
 * field and polls the output field until the reply shows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.*;
import java.io.*;
import java.net.*;
import javax.swing.*;
import org.junit.Test;

public class EchoTest {

int freePort() throws Exception {
  // Binding port 0 lets the system choose a free port, which is released when the socket closes.
  try (ServerSocket s = new ServerSocket(0)) {
    return s.getLocalPort();
  }
}

BufferedReader reader(Socket pSocket) throws Exception {
  return new BufferedReader(new InputStreamReader(pSocket.getInputStream()));
}

@Test(timeout = 10000)
public void serverWindowEchoesToSenderAlone() throws Exception {
  int port = freePort();
  Container cp = new GUIServer("GUIServer").getContentPane();
  ((JTextField) cp.getComponent(2)).setText("" + port);
  ((JButton) cp.getComponent(0)).doClick();
  Socket a = new Socket("localhost", port);
  Socket b = new Socket("localhost", port);
  BufferedReader ra = reader(a);
  BufferedReader rb = reader(b);
  assertEquals("Du bist angenommen", ra.readLine());
  assertEquals("Du bist angenommen", rb.readLine());
  PrintWriter wb = new PrintWriter(b.getOutputStream(), true);
  new PrintWriter(a.getOutputStream(), true).println("hallo");
  wb.println("zwei");
  assertEquals("Return: hallo", ra.readLine());
  assertEquals("Return: zwei", rb.readLine());
  // Ending a's output makes the server read end of stream. The test then expects a's input to end
  // too while b keeps getting echoes.
  a.shutdownOutput();
  assertNull(ra.readLine());
  wb.println("drei");
  assertEquals("Return: drei", rb.readLine());
}

@Test(timeout = 10000)
public void clientWindowShowsReply() throws Exception {
  int port = freePort();
  new EchoServer(port);
  Container[] cp = new Container[1];
  // invokeAndWait makes sure the window exists before its components are looked up.
  EventQueue.invokeAndWait(() -> cp[0] = new GUIClient("localhost", port).getContentPane());
  JTextField eingabe = (JTextField) cp[0].getComponent(0);
  EventQueue.invokeAndWait(() -> {
    eingabe.setText("hallo");
    eingabe.postActionEvent();
  });
  // Polls because the reply arrives asynchronously; the test timeout bounds the wait.
  while (!((JTextField) cp[0].getComponent(1)).getText().equals("Return: hallo")) {
    Thread.sleep(50);
  }
}

}
