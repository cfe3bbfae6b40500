/*
 * Wraps an HttpURLConnection so that calls reaching the network also fill a shared NetworkMetrics
 * record: the URL at construction, the connect start and request method before a response is read,
 * then response code, content type and length. Streams handed out are wrapped in
 * MetricsInputStream or MetricsOutputStream, which get the same metrics and clock. Non-stream
 * content completes the record at once. The fields connectTime and requestTime use -1 to mean not
 * yet recorded, so the first call that sets one wins. Each IOException caught around a connection
 * call, except in getErrorStream, goes to DebugLog.logFailure and is then rethrown.
 */
package app.network;

import app.debug.DebugLog;
import app.logging.Logger;
import app.metrics.NetworkMetrics;
import app.util.Clock;
import com.google.protobuf.r_2;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import proto.cache.NetworkEvent;

/**
 * An HTTP connection wrapper which records request metrics, wrapping the
 * connection's streams in {@link MetricsInputStream}s and
 * {@link MetricsOutputStream}s.
 */
public final class ProfiledConnection {

	public static final Logger LOGGER = Logger.getInstance();

	public final HttpURLConnection connection;
	public final Clock clock;
	public final NetworkMetrics metrics;

	/**
	 * Stays -1 until the first connect or recordRequestMethod call stores the clock's current
	 * time; later calls leave it unchanged.
	 */
	public long connectTime = -1;
	/**
	 * Stays -1 until getResponseCode or getResponseMessage first runs. Only those two methods set
	 * it, and they write the same value into the NetworkEvent held by the metrics builder.
	 */
	public long requestTime = -1;


	public ProfiledConnection(final HttpURLConnection connection,
					   final Clock clock,
					   final NetworkMetrics metrics) {
		this.connection = connection;
		this.metrics = metrics;
		this.clock = clock;

		// The URL is recorded here, so it is in the metrics even if no request is ever sent.
		metrics.setUrl(connection.getURL().toString());
	}

	///////////////////////////////////////////////////////////////////////////

	public final void connect() throws IOException {
		// Only the first call records the start. Calling connect again, or after
		// recordRequestMethod, still reaches connection.connect but keeps the earlier time.
		if (connectTime == -1) {
			clock.refresh();
			connectTime = clock.currentTime;
			metrics.setConnectStart(connectTime);
		}

		try {
			connection.connect();
		} catch (IOException exception) {
			DebugLog.logFailure(clock, metrics, metrics);
			throw exception;
		}
	}

	public final Object getContent() throws IOException {
		final Clock tempClock = clock;
		recordRequestMethod();
		final HttpURLConnection tempConn = connection;
		// Reading the response code sends the request if it has not been sent yet. An IOException
		// from this call propagates without the failure log, since only getContent sits inside the
		// try.
		final int responseCode = tempConn.getResponseCode();
		final NetworkMetrics tempMetrics = metrics;

		tempMetrics.setResponseCode(responseCode);

		Object content = null;

		try {
			content = tempConn.getContent();
		} catch (IOException exception) {
			DebugLog.logFailure(tempClock, tempMetrics, tempMetrics);
			throw exception;
		}

		// A stream result leaves the rest of the record to MetricsInputStream, which receives the
		// same metrics and clock. Any other object has nothing left to read, so type, length,
		// response time and finish are recorded here.
		if (content instanceof InputStream) {
			tempMetrics.setContentType(tempConn.getContentType());

			content = new MetricsInputStream((InputStream) content,
					tempMetrics, tempClock);
		} else {
			tempMetrics.setContentType(connection.getContentType());
			tempMetrics.setContentLength(connection.getContentLength());
			tempMetrics.setResponseTime(tempClock.now());
			tempMetrics.finish();
		}

		return content;
	}

	/**
	 * Follows the same sequence as getContent() but passes the requested class list to the
	 * connection's getContent.
	 */
	public final Object getContent(final Class[] types) throws IOException {
		final Clock tempClock = clock;
		recordRequestMethod();
		final HttpURLConnection tempConn = connection;
		final int responseCode = tempConn.getResponseCode();
		final NetworkMetrics tempMetrics = metrics;

		tempMetrics.setResponseCode(responseCode);

		Object content = null;

		try {
			content = tempConn.getContent(types);
		} catch (IOException exception) {
			DebugLog.logFailure(tempClock, tempMetrics, tempMetrics);
			throw exception;
		}

		if (content instanceof InputStream) {
			tempMetrics.setContentType(tempConn.getContentType());
			content = new MetricsInputStream((InputStream) content,
					tempMetrics, tempClock);
		} else {
			tempMetrics.setContentType(connection.getContentType());
			tempMetrics.setContentLength(connection.getContentLength());
			tempMetrics.setResponseTime(tempClock.now());
			tempMetrics.finish();
		}

		return content;
	}

	public final InputStream getErrorStream() {
		final HttpURLConnection conn = connection;
		final NetworkMetrics tempMetrics = metrics;

		recordRequestMethod();
		// A failure to read the code only logs a warning, so the error stream is still returned;
		// the response code is then left unset.
		try {
			tempMetrics.setResponseCode(conn.getResponseCode());
		} catch (IOException e) {
			LOGGER.warn("IOException thrown trying to obtain the response code");
		}
		final InputStream errorStream = conn.getErrorStream();

		// A null error stream, which HttpURLConnection returns when there is no error body, is
		// passed through unwrapped.
		if (errorStream != null) {
			return new MetricsInputStream(errorStream, tempMetrics, clock);
		}

		return errorStream;
	}

	public final InputStream getInputStream() throws IOException {
		final Clock tempClock = clock;
		recordRequestMethod();
		final HttpURLConnection tempConn = connection;
		final int responseCode = tempConn.getResponseCode();
		final NetworkMetrics tempMetrics = metrics;

		tempMetrics.setResponseCode(responseCode);
		// The content type is recorded before the stream is opened, so it is set even when
		// getInputStream then fails.
		tempMetrics.setContentType(tempConn.getContentType());

		try {
			final InputStream is = tempConn.getInputStream();

			if (is != null) {
				return new MetricsInputStream(is, tempMetrics, tempClock);
			}

			return is;
		} catch (IOException exception) {
			DebugLog.logFailure(tempClock, tempMetrics, tempMetrics);
			throw exception;
		}
	}

	/**
	 * Unlike the reading methods, this does not call recordRequestMethod. Opening the output
	 * stream alone records neither a connect start nor a method.
	 */
	public final OutputStream getOutputStream() throws IOException {
		final Clock tempClock = clock;
		final NetworkMetrics tempMetrics = metrics;

		try {
			final OutputStream os = connection.getOutputStream();

			if (os != null) {
				return new MetricsOutputStream(os, tempMetrics, tempClock);
			}

			return os;
		} catch (IOException exception) {
			DebugLog.logFailure(tempClock, tempMetrics, tempMetrics);
			throw exception;
		}
	}

	public final int getResponseCode() throws IOException {
		recordRequestMethod();
		final Clock tempClock = clock;
		final NetworkMetrics tempMetrics = metrics;

		// The request time is stored once, both in the field and in the NetworkEvent held by the
		// metrics builder.
		if (requestTime == -1) {
			final long currentTime = tempClock.now();
			requestTime = currentTime;
			final r_2 builder = tempMetrics.builder;
			builder.j();
			NetworkEvent.setRequestTime((NetworkEvent) builder.A, currentTime);
		}

		try {
			final int responseCode = connection.getResponseCode();
			tempMetrics.setResponseCode(responseCode);
			return responseCode;
		} catch (IOException exception) {
			DebugLog.logFailure(tempClock, tempMetrics, tempMetrics);
			throw exception;
		}
	}

	public final String getResponseMessage() throws IOException {
		final HttpURLConnection tempConn = connection;

		recordRequestMethod();

		final Clock tempClock = clock;
		final NetworkMetrics tempMetrics = metrics;

		// Uses the same one-time request timestamp as getResponseCode, so whichever of the two
		// runs first sets it.
		if (requestTime == -1) {
			final long currentTime = tempClock.now();
			requestTime = currentTime;
			final r_2 builder = tempMetrics.builder;
			builder.j();
			NetworkEvent.setRequestTime((NetworkEvent) builder.A, currentTime);
		}

		try {
			final String responseMessage = tempConn.getResponseMessage();
			tempMetrics.setResponseCode(tempConn.getResponseCode());
			return responseMessage;
		} catch (IOException exception) {
			DebugLog.logFailure(tempClock, tempMetrics, tempMetrics);
			throw exception;
		}
	}

	/**
	 * Records the connect start time, once, and the request method.
	 */
	public void recordRequestMethod() {
		if (connectTime == -1) {
			final Clock tempClock = clock;
			tempClock.refresh();
			connectTime = tempClock.currentTime;
			metrics.setConnectStart(tempClock.currentTime);
		}

		final HttpURLConnection tempConn = connection;
		final String method = tempConn.getRequestMethod();
		final NetworkMetrics tempMetrics = metrics;

		// When the connection reports no method, a doOutput of true is recorded as POST and
		// otherwise as GET.
		if (method != null) {
			tempMetrics.setRequestMethod(method);
		} else if (tempConn.getDoOutput()) {
			tempMetrics.setRequestMethod("POST");
		} else {
			tempMetrics.setRequestMethod("GET");
		}
	}

	@Override
	public final boolean equals(final Object obj) {
		// Equality, hashing and text come from the wrapped connection; equals passes obj unchanged
		// to the connection's equals.
		return connection.equals(obj);
	}

	@Override
	public final int hashCode() {
		return connection.hashCode();
	}

	@Override
	public final String toString() {
		return connection.toString();
	}

}
