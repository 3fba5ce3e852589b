/*
 * Runs at most one embedded FTP server and reports through a LiveData whether it is running. start
 * replaces any running server with one that has a single listener, the Accounts user manager and
 * the ConnectionLogger ftplet. Accounts looks up ServerRepository at each login and gives every
 * account the same home folder with write access. ConnectionLogger writes one ConnectionLogEntity
 * per connect, login, finished transfer and disconnect. start, stop and isRunning synchronize on
 * this object, so they never interleave.
 */
package com.telmevik.app.data.network.ftp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telmevik.app.data.local.db.dao.ConnectionLogDao;
import com.telmevik.app.data.local.db.entity.ConnectionLogEntity;
import com.telmevik.app.data.local.db.entity.FtpUserEntity;
import com.telmevik.app.domain.repository.ServerRepository;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpReply;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the app's FTP server (Apache FtpServer) with the accounts of ServerRepository, each at home
 * in the root directory with write access, and records each session's events in the connection log.
 */
@Singleton
public class FtpServerManager {
  private final ServerRepository serverRepository;

  private final ConnectionLogDao connectionLogDao;

  /**
   * postValue lets start and stop run on any thread; observers see the change later, on the main
   * thread.
   */
  private final MutableLiveData<Boolean> running = new MutableLiveData<>(false);

  /**
   * Null whenever no server is running; isRunning reads this field, not running.
   */
  private FtpServer server;

  /**
   * The last port listened on; it is kept after stop and is 0 before the first start.
   */
  private int port;

  @Inject
  public FtpServerManager(ServerRepository serverRepository, ConnectionLogDao connectionLogDao) {
    this.serverRepository = serverRepository;
    this.connectionLogDao = connectionLogDao;
  }

  /** Starts the server, stopping a running one first; throws when it cannot listen on the port. */
  public synchronized void start(int port, String rootDirectory) throws FtpException {
    // Frees the old listener's port before the new one binds, so restarting on the same port
    // works.
    stop();
    ListenerFactory listener = new ListenerFactory();
    listener.setPort(port);
    FtpServerFactory factory = new FtpServerFactory();
    factory.addListener("default", listener.createListener());
    factory.setUserManager(new Accounts(rootDirectory));
    factory.setFtplets(new HashMap<>(Collections.singletonMap("log", new ConnectionLogger())));
    FtpServer ftpServer = factory.createServer();
    // If start throws, server is still null and running has not been set to true.
    ftpServer.start();
    server = ftpServer;
    // Read back from the listener rather than taken from the argument, so getAddress shows what
    // the listener holds.
    this.port = factory.getListener("default").getPort();
    running.postValue(true);
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop();
      server = null;
      running.postValue(false);
    }
  }

  public synchronized boolean isRunning() {
    return server != null;
  }

  public LiveData<Boolean> getRunning() {
    return running;
  }

  /** ftp://, this device's IPv4 address and the port the server listens on. */
  public String getAddress() {
    return "ftp://" + deviceAddress() + ":" + port;
  }

  /**
   * Returns the first non-loopback IPv4 address in interface order. With none found, or if listing
   * the interfaces fails, the loopback address is returned.
   */
  private static String deviceAddress() {
    try {
      for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        for (InetAddress address : Collections.list(ni.getInetAddresses())) {
          if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
            return address.getHostAddress();
          }
        }
      }
    } catch (SocketException e) {
      // No interface to ask: the loopback address below is all there is.
    }
    return InetAddress.getLoopbackAddress().getHostAddress();
  }

  /**
   * Inserts right away on the server's thread, not through AppDatabase.IO; the client address is
   * the IP alone, without the port.
   */
  private void log(FtpSession session, String event, String detail) {
    connectionLogDao.insert(new ConnectionLogEntity(System.currentTimeMillis(),
        session.getClientAddress().getAddress().getHostAddress(), event, detail));
  }

  /** Reads the accounts at each login, so a change shows at the next one. */
  private final class Accounts implements UserManager {
    private final String rootDirectory;

    Accounts(String rootDirectory) {
      this.rootDirectory = rootDirectory;
    }

    /**
     * Every account gets rootDirectory as its home and may write. Users are built afresh on each
     * call, and nothing is cached.
     */
    private User user(String name) {
      BaseUser user = new BaseUser();
      user.setName(name);
      user.setHomeDirectory(rootDirectory);
      user.setAuthorities(Arrays.asList(new WritePermission(), new ConcurrentLoginPermission(0, 0)));
      return user;
    }

    @Override
    public User getUserByName(String name) {
      return doesExist(name) ? user(name) : null;
    }

    /**
     * Listing, deleting and saving accounts through the server always fail; only lookups and
     * logins are served.
     */
    @Override
    public String[] getAllUserNames() throws FtpException {
      throw new FtpException("Accounts are listed in the app");
    }

    @Override
    public void delete(String name) throws FtpException {
      throw new FtpException("Accounts are managed in the app");
    }

    @Override
    public void save(User user) throws FtpException {
      throw new FtpException("Accounts are managed in the app");
    }

    @Override
    public boolean doesExist(String name) {
      return serverRepository.findUser(name) != null;
    }

    /**
     * Only username-and-password logins can succeed; any other kind, an unknown name or a wrong
     * password throws.
     */
    @Override
    public User authenticate(Authentication authentication) throws AuthenticationFailedException {
      if (authentication instanceof UsernamePasswordAuthentication) {
        UsernamePasswordAuthentication login = (UsernamePasswordAuthentication) authentication;
        FtpUserEntity account = serverRepository.findUser(login.getUsername());
        if (account != null && account.password.equals(login.getPassword())) {
          return user(account.username);
        }
      }
      throw new AuthenticationFailedException("Authentication failed");
    }

    @Override
    public String getAdminName() {
      return null;
    }

    @Override
    public boolean isAdmin(String name) {
      return false;
    }
  }

  private final class ConnectionLogger extends DefaultFtplet {
    @Override
    public FtpletResult onConnect(FtpSession session) {
      log(session, "CONNECT", null);
      return FtpletResult.DEFAULT;
    }

    @Override
    public FtpletResult onDisconnect(FtpSession session) {
      log(session, "DISCONNECT", null);
      return FtpletResult.DEFAULT;
    }

    @Override
    public FtpletResult afterCommand(FtpSession session, FtpRequest request, FtpReply reply) {
      // Upper-cased so that commands sent in lower case also match.
      String command = request.getCommand().toUpperCase();
      if (command.equals("USER")) {
        // PASS clears the session's user argument, so the name is kept for it.
        session.setAttribute("user", request.getArgument());
      } else if (command.equals("PASS")) {
        // isLoggedIn after PASS tells success from failure; the detail is the name saved at USER,
        // or null if none was sent.
        log(session, session.isLoggedIn() ? "LOGIN" : "LOGIN_FAILED",
            (String) session.getAttribute("user"));
      } else if (reply.getCode() == FtpReply.REPLY_226_CLOSING_DATA_CONNECTION) {
        if (command.equals("STOR") || command.equals("APPE")) {
          log(session, "UPLOAD", request.getArgument());
        } else if (command.equals("RETR")) {
          log(session, "DOWNLOAD", request.getArgument());
        }
      }
      return FtpletResult.DEFAULT;
    }
  }
}
