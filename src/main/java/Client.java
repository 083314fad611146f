/*
 * Opens a TCP connection and starts a background thread that reads it line by line, passing each
 * line to processMessage on the Swing event thread. send writes one line back over the same
 * socket.
 */
import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public abstract class Client {

private PrintWriter out;

public Client(String ip, int port) {
  try {
    Socket socket = new Socket(ip, port);
    out = new PrintWriter(socket.getOutputStream(), true);
    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
    // On the event thread, so after the subclass's constructor
    new Thread(() -> in.lines().forEach(line -> EventQueue.invokeLater(() -> processMessage(line)))).start();
  } catch (IOException e) {
    System.err.println("Keine Verbindung: " + e);
  }
}

public void send(String message) {
  // The writer was made with auto-flush, so println sends the line at once.
  out.println(message);
}

public abstract void processMessage(String message);

}
