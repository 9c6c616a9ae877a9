// Stand-in for the company server (stubs/server): one program on this machine serving
// HTTPS (self-signed certificate made at start with the JDK's keytool) with the SOAP methods, the
// JSON calls under /wstracemysql/json/<name>.php and the APK download, plus an FTP server
// (Apache FtpServer) for the outlet photos.
package traceserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class TraceServer {
    /** The FTP account and folder the app's photo upload uses (SendDataOutlet1). */
    public static final String FTP_USER = "FTP_USER", FTP_PASSWORD = "FTP_PASSWORD", PHOTO_DIR = "/www/wsadmin/images/";
    private static final char[] KEY_PASS = "traceserver".toCharArray();
    private static volatile boolean verbose;

    private final File tmp;
    private final Data data;
    private final Store store;
    private final Api api;
    private final ExecutorService pool;
    private HttpsServer https;
    private FtpServer ftp;
    private int ftpPort;

    private TraceServer(File tmp, Data data) {
        this.tmp = tmp;
        this.data = data;
        File photos = new File(tmp, "ftp" + PHOTO_DIR);
        photos.mkdirs();
        this.store = new Store(photos);
        this.api = new Api(data, store);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "traceserver");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts HTTPS and FTP on 127.0.0.1 (a port of 0 = any free port). */
    public static TraceServer start(int httpsPort, int ftpPort) throws IOException {
        TraceServer s = new TraceServer(Files.createTempDirectory("traceserver").toFile(), new Data(Data.locate()));
        try {
            s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            s.https.setHttpsConfigurator(new HttpsConfigurator(s.selfSigned()));
            s.https.createContext("/", s::handle);
            s.https.setExecutor(s.pool);
            s.https.start();
            s.startFtp(ftpPort);
        } catch (Exception e) {
            s.stop();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        return s;
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public int ftpPort() {
        return ftpPort;
    }

    /** What the app has sent so far. */
    public Store store() {
        return store;
    }

    /** The master data read from stubs/server/data. */
    public Data data() {
        return data;
    }

    public synchronized void stop() {
        if (https != null) {
            https.stop(0);
            https = null;
        }
        if (ftp != null) {
            ftp.stop();
            ftp = null;
        }
        pool.shutdownNow();
        try (Stream<Path> files = Files.walk(tmp.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            // leave the temp folder
        }
    }

    /** Starts the server (ports from the arguments, else any free ones), prints where it listens and runs on. */
    public static void main(String[] args) throws Exception {
        verbose = true;
        TraceServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("trace.server=127.0.0.1:" + s.httpsPort());
        System.out.println("trace.ftp=127.0.0.1:" + s.ftpPort());
        new CountDownLatch(1).await();
    }

    private SSLContext selfSigned() throws Exception {
        File ks = new File(tmp, "server.p12");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String pass = new String(KEY_PASS);
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "trace", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", pass, "-keypass", pass)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, KEY_PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, KEY_PASS);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void startFtp(int port) throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        factory.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager manager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName(FTP_USER);
        user.setPassword(FTP_PASSWORD);
        user.setHomeDirectory(new File(tmp, "ftp").getAbsolutePath());
        user.setAuthorities(List.of(new WritePermission()));
        manager.save(user);
        factory.setUserManager(manager);
        ftp = factory.createServer();
        ftp.start();
        ftpPort = factory.getListener("default").getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "https://" + (host != null ? host : "127.0.0.1:" + httpsPort());
        int code = 200;
        String type = "text/xml; charset=utf-8";
        String what = path;
        byte[] out;
        try (InputStream in = ex.getRequestBody()) {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/apk/")) {
                type = "application/vnd.android.package-archive";
                out = apk();
            } else if (path.startsWith("/wstracemysql/json/") && path.endsWith(".php")) {
                what = path.substring("/wstracemysql/json/".length(), path.length() - 4);
                Map<String, String> params = new LinkedHashMap<>();
                JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (body.isJsonObject()) {
                    body.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(), e.getValue().isJsonNull() ? ""
                            : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
                List<Map<String, String>> rows = api.json(what, params);
                type = "application/json; charset=utf-8";
                code = rows == null ? 404 : 200;
                out = new Gson().toJson(rows == null ? List.of() : rows).getBytes(StandardCharsets.UTF_8);
            } else if ("POST".equals(ex.getRequestMethod())) {
                Soap.Call call = Soap.parse(in);
                what = call.method();
                List<Map<String, String>> rows = api.soap(call.method(), call.params(), path, base);
                code = rows == null ? 500 : 200;
                out = (rows == null ? Soap.fault("unknown method " + call.method()) : Soap.answer(call.method(), rows))
                        .getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                type = "text/plain";
                out = "not found".getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = Soap.fault(String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) {
            System.out.println("trace.server: " + ex.getRequestMethod() + " " + path + " " + what + " -> " + code);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A small file for the version check's download link: a zip holding the version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("Trace " + data.app.get(0).get("version") + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
