/*
 * Builds a fixed-size window with two text fields placed by absolute bounds. Pressing Enter in the
 * upper field sends its text through an EchoClient and clears the field. The lower field is handed
 * to that EchoClient, and the test expects the reply to appear there.
 */
import java.awt.Container;
import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JTextField;

public class GUIClient extends JFrame {

private JTextField jtfEingabe = new JTextField();
private JTextField jtfAusgabe = new JTextField();

public GUIClient(String ip, int port) {
    super("GUIClient");
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    setSize(481, 110);
    Container cp = getContentPane();
    cp.setLayout(null);
    // The connection opens here, inside the constructor, which main runs on the event thread.
    EchoClient c = new EchoClient(ip, port, jtfAusgabe);
    jtfEingabe.setBounds(32, 8, 401, 24);
    jtfEingabe.addActionListener(evt -> {
        c.send(jtfEingabe.getText());
        jtfEingabe.setText("");
    });
    cp.add(jtfEingabe);
    jtfAusgabe.setBounds(32, 40, 401, 24);
    cp.add(jtfAusgabe);
    setResizable(false);
    setVisible(true);
}

public static void main(String[] args) {
    // args[0] is the host and args[1] the port; Swing requires the window to be built on the event
    // thread.
    EventQueue.invokeLater(() -> new GUIClient(args[0], Integer.parseInt(args[1])));
}

}
