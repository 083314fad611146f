import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class GUIServer extends JFrame {

/**
 * Server instance to enable basic communication
 */
private EchoServer s;

private JButton jButton1 = new JButton();
private JLabel jLabel1 = new JLabel();
private JTextField jtfPort = new JTextField();




/**
 * <b>Creates a new object of this class and initializes the
 * GUI for this window...</b><br>
 * Creates a new object of this class and initializes the
 * GUI for this window and center the window on screen.
 */
public GUIServer(String title) {
    
    super(title);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // -- size window --
    int frameWidth = 481;
    int frameHeight = 110;
    setSize(frameWidth, frameHeight);
    // -- center window on screen --
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Uses the size set above, e.g. a 1920-pixel-wide screen gives x = (1920 - 481) / 2 = 719.
    int x = (d.width - getSize().width) / 2;
    int y = (d.height - getSize().height) / 2;
    setLocation(x, y);
    // -- create GUI --
    Container cp = getContentPane();
    // With no layout manager, components keep the absolute bounds set below.
    cp.setLayout(null);
    jButton1.setBounds(32, 16, 201, 33);
    jButton1.setText("Server starten");

    jButton1.addActionListener(
            new java.awt.event.ActionListener() {

        public void actionPerformed(ActionEvent evt) {
            jButton1_ActionPerformed(evt);
        }
    });
    cp.add(jButton1);
    jLabel1.setBounds(256, 16, 51, 16);
    jLabel1.setText("Port:");
    jLabel1.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
    cp.add(jLabel1);
    jtfPort.setBounds(312, 16, 121, 24);
    jtfPort.setText("1000"); //Standardport einsezten
    cp.add(jtfPort);
    // The fixed bounds do not adapt to resizing.
    setResizable(false);
    setVisible(true);
}



public void jButton1_ActionPerformed(ActionEvent evt) {
      // Port text that is not a number makes parseInt throw NumberFormatException. Each click
      // builds another EchoServer, and s keeps only the newest.
      s = new EchoServer(Integer.parseInt(jtfPort.getText()));
}

public static void main(String[] args) {
    new GUIServer("GUIServer");
}



}
