/*
 * Provides the app-wide RTTChatMessageRepository, built from the chat service and the two mappers
 * that Dagger supplies. The PerApplication scope makes the component hand out one shared instance
 * for its whole lifetime.
 */
package com.telnono.politie.di.module

import com.telnono.politie.data.mapper.SendChatMessageRemoteMapper
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.di.scopes.PerApplication
import com.telnono.politie.remote.mapper.ChatMessageEntityMapper
import com.telnono.politie.remote.service.RTTChatService
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @PerApplication
    @Provides
    internal fun provideRTTChatMessageRepository(
        rttChatService: RTTChatService,
        entityMapper: ChatMessageEntityMapper,
        remoteMapper: SendChatMessageRemoteMapper
    ): RTTChatMessageRepository =
        RTTChatMessageRepository(
            rttChatService,
            entityMapper,
            remoteMapper
        )
}
