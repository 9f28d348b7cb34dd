/*
 * Exposes the chat connection's state events as a use case. buildUseCaseObservable returns the
 * repository's observeStateChanges Flowable unchanged, and the executor and post-execution thread
 * go straight to FlowableUseCase.
 */
package com.telnono.politie.domain.chat

import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.domain.FlowableUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.tinder.scarlet.Event
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class ObserveChatConnectionStateUseCase @Inject constructor(
    private val chatRepository: RTTChatMessageRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<Event, Void>(threadExecutor, postExecutionThread) {
    /**
     * Takes no input, so params is ignored and may be null.
     */
    override fun buildUseCaseObservable(params: Void?): Flowable<Event> {
        return chatRepository.observeStateChanges()
    }
}
