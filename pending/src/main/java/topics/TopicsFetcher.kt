package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.ads.AdConfig
import executors.SimpleExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) : com.bumptech.glide.d_2() {
    override suspend fun k(request: TopicsRequest): TopicsResult {
        val getTopicsRequest = buildRequest(request)
        // Suspends until the outcome receiver resumes the continuation with a response or an
        // error. getTopics delivers its callback on the given executor.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(getTopicsRequest, SimpleExecutor(8), AdConfig.toOutcomeReceiver(continuation))
        }
        // Each platform topic is copied into a TopicEntry; an empty response yields an empty
        // result.
        val topics = ArrayList<TopicEntry>()
        for (topic in response.topics) {
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            topics.add(TopicEntry(topicId, taxonomyVersion, modelVersion))
        }
        return TopicsResult(topics)
    }

    /**
     * Only the SDK name is set here; subclasses may override to configure more.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
