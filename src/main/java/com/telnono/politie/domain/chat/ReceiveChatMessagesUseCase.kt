/*
 * Streams incoming chat messages as a use case. buildUseCaseObservable returns the repository's
 * observeChatMessages Flowable unchanged, and the executor and post-execution thread go straight
 * to FlowableUseCase.
 */
package com.telnono.politie.domain.chat

import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.domain.FlowableUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class ReceiveChatMessagesUseCase @Inject constructor(
    private val chatRepository: RTTChatMessageRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<ReceivedChatMessageEntity, Void>(threadExecutor, postExecutionThread) {
    /**
     * No parameters are needed, so params is ignored and may be null; nothing is filtered or
     * mapped here.
     */
    override fun buildUseCaseObservable(params: Void?): Flowable<ReceivedChatMessageEntity> {
        return chatRepository.observeChatMessages()
    }
}
