/*
 * Accepts TCP connections on one background thread and serves each on its own thread. Every socket
 * is stored under an "ip:port" key in a concurrent map, which the serving threads, send and
 * closeConnection all use. Each connection triggers processNewConnection first, then
 * processMessage once per line read. processCloseConnection runs only if the key is still in the
 * map, so connections ended through closeConnection skip it.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Server {

private Map<String, Socket> clients = new ConcurrentHashMap<>();

public Server(int port) {
  try {
    ServerSocket serverSocket = new ServerSocket(port);
    new Thread(() -> {
      try {
        // Loops until accept throws, for example when the server socket is closed.
        while (true) {
          Socket socket = serverSocket.accept();
          new Thread(() -> serve(socket)).start();
        }
      } catch (IOException e) {
        System.err.println(e);
      }
    }).start();
  } catch (IOException e) {
    System.err.println("Port " + port + " kann nicht geoeffnet werden: " + e);
  }
}

private void serve(Socket pSocket) {
  String ip = pSocket.getInetAddress().getHostAddress();
  int port = pSocket.getPort();
  clients.put(ip + ":" + port, pSocket);
  processNewConnection(ip, port);
  try {
    BufferedReader in = new BufferedReader(new InputStreamReader(pSocket.getInputStream()));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      processMessage(ip, port, line);
    }
  } catch (IOException e) {
    // connection closed
  }
  if (clients.containsKey(ip + ":" + port)) {
    processCloseConnection(ip, port);
  }
}

public void send(String pClientIP, int pClientPort, String pMessage) {
  try {
    // Each call wraps the socket's stream in a new auto-flushing writer, so the message leaves
    // immediately.
    new PrintWriter(clients.get(pClientIP + ":" + pClientPort).getOutputStream(), true).println(pMessage);
  } catch (IOException e) {
    System.err.println(e);
  }
}

public void closeConnection(String pClientIP, int pClientPort) {
  try {
    // remove returns the socket so it can be closed. A readLine blocked on it then ends with an
    // exception. Because the key is already gone, serve skips processCloseConnection.
    clients.remove(pClientIP + ":" + pClientPort).close();
  } catch (IOException e) {
    System.err.println(e);
  }
}

public abstract void processNewConnection(String pClientIP, int pClientPort);

public abstract void processMessage(String pClientIP, int pClientPort, String pMessage);

public abstract void processCloseConnection(String pClientIP, int pClientPort);

}
