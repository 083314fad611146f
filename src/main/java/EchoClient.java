/*
 * Replaces the given text field's content with each message this client receives.
 */
import javax.swing.JTextField;

public class EchoClient extends Client {

JTextField ausgabe;

public EchoClient(String ip, int port, JTextField jtf) {
  super(ip, port);
  ausgabe = jtf;
}

public void processMessage(String message) {

  ausgabe.setText(message);
}

}
