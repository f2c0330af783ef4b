// Stand-in for the error-report server that SentryLight posts to: HTTPS, POST /api/<project>/store/,
// keeps each report (parsed JSON) and answers {"id": <event_id>} like a SentryStoreResponse.
// The DSN in ErrorTrackerModule stays as it is; a test JVM reaches this server through
//   -Djdk.net.hosts.file=stubs/server/resources/hosts      (its host -> 127.0.0.1)
//   -Djavax.net.ssl.trustStore=stubs/server/resources/stubserver/truststore.p12
//   -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
// and this server on port 443 (the URL has no port). Its key and certificate (errorreport.p12)
// and the trust store were made with:
//   keytool -genkeypair -alias errorreport -keyalg RSA -keysize 2048 -validity 36500
//     -dname "CN=*.ingest.sentry.io" -ext "SAN=dns:*.ingest.sentry.io,dns:localhost,ip:127.0.0.1"
//     -keystore errorreport.p12 -storetype PKCS12 -storepass changeit
//   keytool -exportcert -alias errorreport -keystore errorreport.p12 -storepass changeit -file errorreport.crt
//   keytool -importcert -noprompt -alias errorreport -file errorreport.crt -keystore truststore.p12
//     -storetype PKCS12 -storepass changeit
// (keytool refuses "_" in a DNS name, so the certificate names the host by the wildcard.)
// The host's "_" also rules out Conscrypt as the client's TLS: it fails on that name (SNIHostName)
// before any server is asked, so under Robolectric the test needs Conscrypt off
// (-Drobolectric.conscryptMode=OFF or @ConscryptMode(OFF)); the JDK's TLS then sends no server
// name and checks the certificate against the trust store above.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ErrorReportServer {
    /** The DSN's host, as OkHttp writes it (lower case). */
    public static final String HOST = "sentry_org_id.ingest.sentry.io";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpsServer https;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    private final List<String> projects = new CopyOnWriteArrayList<>();
    private final List<Headers> headers = new CopyOnWriteArrayList<>();

    private ErrorReportServer(int port) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = ErrorReportServer.class.getResourceAsStream("errorreport.p12")) {
            if (in == null) {
                throw new IOException("stubserver/errorreport.p12 is not on the classpath");
            }
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::handle);
        https.setExecutor(executor);
    }

    /** Starts the server on 127.0.0.1:port (443 for the DSN's URL; 0 = a free port). */
    public static ErrorReportServer start(int port) throws IOException, GeneralSecurityException {
        ErrorReportServer server = new ErrorReportServer(port);
        server.https.start();
        return server;
    }

    public int port() {
        return https.getAddress().getPort();
    }

    public String url() {
        return "https://" + HOST + (port() == 443 ? "" : ":" + port()) + "/";
    }

    public void stop() {
        https.stop(0);
        executor.shutdownNow();
    }

    /** The received reports, oldest first. */
    public List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** The project id of each received report, in the same order. */
    public List<String> projects() {
        return new ArrayList<>(projects);
    }

    /** The request headers of each received report (e.g. X-Sentry-Auth), in the same order. */
    public List<Headers> headers() {
        return new ArrayList<>(headers);
    }

    private void handle(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().split("/");
        int status;
        JsonObject answer = new JsonObject();
        // "/api/<project>/store/" splits into "", "api", "<project>", "store"
        if (!ex.getRequestMethod().equals("POST") || seg.length != 4 || !seg[1].equals("api") || !seg[3].equals("store")) {
            status = 404;
            answer.addProperty("detail", "no such path");
        } else if (ex.getRequestHeaders().getFirst("X-Sentry-Auth") == null) {
            status = 401;
            answer.addProperty("detail", "missing X-Sentry-Auth");
        } else {
            JsonElement body;
            try {
                body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                body = null;
            }
            if (body == null || !body.isJsonObject()) {
                status = 400;
                answer.addProperty("detail", "body is not a JSON object");
            } else {
                JsonObject report = body.getAsJsonObject();
                Headers copy = new Headers();
                copy.putAll(ex.getRequestHeaders());
                headers.add(copy);
                projects.add(seg[2]);
                reports.add(report);
                status = 200;
                JsonElement id = report.get("event_id");
                answer.addProperty("id", id != null && !id.isJsonNull() ? id.getAsString() : UUID.randomUUID().toString().replace("-", ""));
            }
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
