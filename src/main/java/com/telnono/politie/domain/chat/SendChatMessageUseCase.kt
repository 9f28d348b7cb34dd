/*
 * Sends one outgoing chat message through the repository as a Completable. Callers wrap the
 * message in Params. The companion builder assembles a client-info message from stored
 * preferences, so callers need not build that entity by hand.
 */
package com.telnono.politie.domain.chat

import com.telnono.politie.data.model.ClientInfoEntity
import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.domain.CompletableUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.telnono.politie.ui.common.extensions.removeHTMLTags
import com.telnono.politie.utils.PoliceSharedPreferences
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SendChatMessageUseCase @Inject constructor(
    private val chatRepository: RTTChatMessageRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<SendChatMessageUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Delegates directly to sendMessage. The Completable finishes or fails exactly as the
     * repository's does, and no checks are made on the message here.
     */
    override fun buildUseCaseObservable(params: SendChatMessageUseCase.Params): Completable {
        return chatRepository.sendMessage(params.chatMessage)
    }

    data class Params(val chatMessage: SentChatMessageEntity) {
        companion object {
            /**
             * Use the provided [sharedPreferences] object to prepare a message of the
             * [SentChatMessageEntity.Type.CLIENT_INFO] type.
             *
             * @return the valid params to send.
             */
            fun clientInfo(sharedPreferences: PoliceSharedPreferences) =
                ClientInfoEntity.fromPreferences(sharedPreferences).let {
                    // Positional arguments: the CLIENT_INFO type, the preference-derived client
                    // info passed through removeHTMLTags, the current googleTranslation isActive
                    // flag, and null in the third and fifth slots.
                    Params(
                        SentChatMessageEntity(
                            SentChatMessageEntity.Type.CLIENT_INFO,
                            it.removeHTMLTags(),
                            null,
                            sharedPreferences.googleTranslation.isActive,
                            null
                        )
                    )
                }
        }
    }


}
