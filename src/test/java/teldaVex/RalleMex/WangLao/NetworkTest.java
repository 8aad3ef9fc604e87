/*
 * Runs the app's HTTP helpers against a JDK HttpServer on a free local port. The http proxy
 * properties set before each test route requests for the app's host to that server. The server
 * records each request as method, path, content type and decoded body. It serves the apk buffer
 * for /app.apk, answers 500 for /fail and otherwise echoes the raw body inside a JSON object.
 * Callbacks are delivered on the main looper, so waitFor drains it while polling.
 */
package teldaVex.RalleMex.WangLao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okserver.download.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.WangLao.OKHTTPXiaZai.DownloadListenerHelper;
import teldaVex.RalleMex.WangLao.OKHTTPXiaZai.DownloadTaskFactory;

/**
 * The screens' server traffic (OkGoRequester, update download) against a server on this machine;
 * the app's hosts are reached through the JVM's http proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	/**
	 * Requests to this host go through the proxy properties to the local server, which ignores the
	 * host and answers by path.
	 */
	private static final String API = "http://api.appservice.example:12566";

	private HttpServer server;
	/**
	 * Filled on the server's thread, hence the synchronized add; tests read it only after a
	 * request has completed.
	 */
	private final List<String> received = new ArrayList<>();
	/**
	 * 300000 bytes; only the download test fills it, and only that test requests /app.apk.
	 */
	private final byte[] apk = new byte[300_000];

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the proxy setting.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			synchronized (received) {
				// Each entry reads "METHOD path content-type body"; a GET carries no Content-Type
				// header, so it shows as "null".
				received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
						+ exchange.getRequestHeaders().getFirst("Content-Type") + " " + URLDecoder.decode(body, "UTF-8"));
			}
			String path = exchange.getRequestURI().getPath();
			byte[] reply = path.equals("/app.apk") ? apk : ("{\"8000\":\"" + body + "\"}").getBytes(StandardCharsets.UTF_8);
			// A /fail reply still carries the echo body; only the 500 status separates it.
			exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		AppHelper.sInit(RuntimeEnvironment.getApplication());
	}

	@After
	public void stopServer() {
		// Clearing the properties keeps later tests in the same JVM from being routed to a stopped
		// server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	@Test
	public void asyncPostDeliversBodyOrErrorWithTheSettersTagOnTheMainThread() throws Exception {
		HttpParams params = new HttpParams();
		params.put("type", "8000", new boolean[] {false});
		// A value with a space, "&" and a non-ASCII character: the server log shows it decoded,
		// while the echoed body shows its encoded form %E9%94%AE%20x%26y.
		params.put("tempkey", "键 x&y", false);
		OkGoRequester requester = new OkGoRequester();
		final List<Object> got = new ArrayList<>();
		// as the screens do: send first, then set the dispatchers
		requester.execute(API, 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
		requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
			@Override
			public int dispatch(OkGoRequester sender, int tag, String body, Response response, Object requestTag, int indexTag) {
				got.add(tag);
				got.add(body);
				got.add(Looper.myLooper() == Looper.getMainLooper());
				return 0;
			}
		}, 777);
		requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
			@Override
			public int dispatch(OkGoRequester sender, int tag, Throwable error, Response response, Object requestTag, int indexTag) {
				got.add(tag);
				got.add(error);
				got.add(Looper.myLooper() == Looper.getMainLooper());
				return 0;
			}
		}, 100);
		// Success adds three entries: tag 777, the echoed body and the main-thread flag.
		waitFor(got, 3);
		assertEquals("POST / application/x-www-form-urlencoded type=8000&tempkey=键 x&y", received.get(0));
		assertEquals(777, got.get(0));
		assertEquals("{\"8000\":\"type=8000&tempkey=%E9%94%AE%20x%26y\"}", got.get(1));
		assertEquals(true, got.get(2));

		// The 500 goes to the error dispatcher with tag 100, and its error text mentions 500.
		requester.execute(API + "/fail", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
		waitFor(got, 6);
		assertEquals(100, got.get(3));
		assertTrue(String.valueOf(got.get(4)), String.valueOf(got.get(4)).contains("500"));
		assertEquals(true, got.get(5));

		ServerSocket closed = new ServerSocket(0);
		closed.close();
		requester.execute("http://127.0.0.1:" + closed.getLocalPort() + "/", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
		waitFor(got, 9);
		assertEquals(100, got.get(6));
		assertTrue(String.valueOf(got.get(7)), got.get(7) instanceof ConnectException);
	}

	@Test
	public void syncRequestOnTheMainThreadReturnsItsResponse() {
		OkGoRequester requester = new OkGoRequester();
		// The second argument 0 sends a GET with no body, as the server log shows; the /fail call
		// below passes 1.
		Response response = requester.requestSync(API + "/api/update", 0, null, null, -1, -1, null, false, false, null, null, null, null);
		assertEquals("{\"8000\":\"\"}", response.body());
		assertEquals("GET /api/update null ", received.get(0));

		response = requester.requestSync(API + "/fail", 1, new HttpParams(), null, -1, -1, null, false, false, null, null, null, null);
		// A failed synchronous request does not throw: the response has a null body and carries
		// the exception.
		assertNull(response.body());
		assertNotNull(response.getException());
	}

	@Test
	public void downloadWritesTheFileAndReportsFinish() throws Exception {
		// The i * 31 pattern, cut to a byte, makes the byte comparison catch missing or misplaced
		// data.
		for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
		new OkGoRequester(); // Splash's update check comes first and sets OkGo up
		DownloadTask task = DownloadTaskFactory.createDownloadTask("updata", API + "/app.apk", 0, null, null, false, false, null, null, null, null);
		DownloadListenerHelper listener = new DownloadListenerHelper(null);
		final List<Object> finished = new ArrayList<>();
		listener.setFinishReceiver(new DownloadListenerHelper.FinishReceiver() {
			@Override
			public int dispatch(DownloadListenerHelper sender, int receiverTag, Object tag, File file, Progress progress) {
				finished.add(file);
				finished.add(progress.fraction);
				return 0;
			}
		}, 0);
		// The listener is registered before start so the finish callback cannot be missed.
		task.register(listener);
		task.save();
		task.start();
		waitFor(finished, 2);
		File file = (File) finished.get(0);
		assertEquals("app.apk", file.getName());
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		// A finished download reports fraction 1.
		assertEquals(1f, finished.get(1));
	}

	/**
	 * Polls up to 1000 times, idling the main looper and sleeping 10 ms each time (about 10 s at
	 * most); the exact-size assert also fails on extra callbacks.
	 */
	private static void waitFor(List<Object> list, int size) throws InterruptedException {
		for (int i = 0; i < 1000 && list.size() < size; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(size, list.size());
	}
}
