/*
 * Adapts the platform TopicsManager to the androidx Topics request and response types.
 * buildRequest copies the SDK name into a platform request. getTopics suspends until the manager
 * reports back, then copies each topic's taxonomy version, model version and id into a new result.
 * Both steps are open, so a subclass can replace either one.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.Topic as TopicEntry
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResult
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) {
    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val getTopicsRequest = buildRequest(request)
        // Runnable::run delivers the callback inline on whichever thread completes it, and an
        // error reported to the OutcomeReceiver resumes this coroutine by throwing that exception.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(getTopicsRequest, Runnable::run, continuation.asOutcomeReceiver())
        }
        val topics = ArrayList<TopicEntry>()
        // Topics keep the response's order, and an empty response gives an empty result.
        for (topic in response.topics) {
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            topics.add(TopicEntry(taxonomyVersion, modelVersion, topicId))
        }
        return TopicsResult(topics)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Only the SDK name is carried over to the platform builder.
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
