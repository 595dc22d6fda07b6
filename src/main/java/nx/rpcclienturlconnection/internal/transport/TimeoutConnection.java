package nx.rpcclienturlconnection.internal.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import nx.rpcclienturlconnection.ResponseCallback;
import nx.rpcclienturlconnection.UrlTransport;

/**
 * Posts with {@link HttpURLConnection}, using the given connect and read timeouts (milliseconds).
 * The post blocks until the reply has been read.
 */
public class TimeoutConnection implements UrlTransport {

	private final int connectTimeout;

	private final int readTimeout;

	/**
	 * A reply with a 2xx status hands its bytes to onResponse; any other status, and any
	 * IOException, goes to onError.
	 */
	@Override
	public void post(final String url, final byte[] data, final ResponseCallback callback) {
		final byte[] response;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			connection.setFixedLengthStreamingMode(data.length);

			try (OutputStream out = connection.getOutputStream()) {
				out.write(data);
			}

			final int status = connection.getResponseCode();
			if (status < 200 || status > 299) {
				callback.onError(new IOException("RPC server [" + url + "] replied with HTTP status [" + status + "]"));
				return;
			}

			try (InputStream in = connection.getInputStream()) {
				response = in.readAllBytes();
			}
		} catch (final IOException e) {
			callback.onError(e);
			return;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		// Called outside the try, so a failure while handling the reply is not reported as a
		// second outcome.
		callback.onResponse(response);
	}

	/**
	 * Nothing to start: every post opens its own connection. Reports success at once.
	 */
	@Override
	public void start(final de.mxro.service.a.b callback) {
		callback.onSuccess();
	}

	/**
	 * Nothing to stop: every post closes its own connection. Reports success at once.
	 */
	@Override
	public void stop(final de.mxro.service.a.b callback) {
		callback.onSuccess();
	}

	public TimeoutConnection(final int connectTimeout, final int readTimeout) {
		super();
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

}
