/*
 * Wraps an Apache ResponseHandler so the response metrics are completed before the wrapped handler
 * sees the response. The response time is taken on entry. Then come the status code and, when
 * ResponseHeaders finds them, the content length and type. finish is called before delegating.
 */
package app.network;

import app.metrics.NetworkMetrics;
import app.util.Clock;
import java.io.IOException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A {@link ResponseHandler} which records the response metrics before
 * delegating to the wrapped handler.
 */
public final class ProfiledResponseHandler<T> implements ResponseHandler<T> {

	public final ResponseHandler<T> handler;
	public final NetworkMetrics metrics;
	public final Clock clock;

	public ProfiledResponseHandler(final ResponseHandler<T> handler,
							final Clock clock, final NetworkMetrics metrics) {
		this.handler = handler;
		this.clock = clock;
		this.metrics = metrics;
	}

	///////////////////////////////////////////////////////////////////////////

	@Override
	public final T handleResponse(final HttpResponse response) throws IOException {
		final NetworkMetrics tempMetrics = metrics;
		final Clock tempClock = clock;

		tempMetrics.setResponseTime(tempClock.now());
		tempMetrics.setResponseCode(response.getStatusLine().getStatusCode());

		Long length = ResponseHeaders.contentLength(response);

		if (length != null) {
			tempMetrics.setContentLength(length);
		}

		String type = ResponseHeaders.contentType(response);

		if (type != null) {
			tempMetrics.setContentType(type);
		}

		// Because finish runs first, time spent in the wrapped handler, and any exception it
		// throws, are not part of the record.
		tempMetrics.finish();

		return handler.handleResponse(response);
	}


}
