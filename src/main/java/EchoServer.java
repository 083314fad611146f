/**
 * Greets each new client, then echoes every message back to its sender with a "Return: " prefix.
 */
public class EchoServer extends Server {

  public EchoServer(int port) {
    super(port);
  }

  public void processNewConnection(String pClientIP,int pClientPort) {

    send(pClientIP, pClientPort, "Du bist angenommen");

  }

  public void processMessage(String pClientIP, int pClientPort,String pMessage) {

    send(pClientIP, pClientPort,"Return: " + pMessage);

  }

  /**
   * Releases the server's end of the connection the client is closing.
   */
  public void processCloseConnection(String pClientIP, int pClientPort) {

    closeConnection(pClientIP, pClientPort);

  }

}
