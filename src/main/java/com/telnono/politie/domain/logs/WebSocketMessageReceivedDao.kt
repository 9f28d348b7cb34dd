/*
 * Room DAO for the websocketmessagereceived table that reads all rows, counts them and clears the
 * table, with a REPLACE insert inherited.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.WebSocketMessageReceived

@Dao
abstract class WebSocketMessageReceivedDao : BaseLogsDao<WebSocketMessageReceived> {

    @Query("SELECT * FROM websocketmessagereceived")
    abstract override fun getAll(): List<WebSocketMessageReceived>

    @Query("SELECT COUNT(*) FROM websocketmessagereceived")
    abstract override fun count(): Int

    /**
     * Unlike the sibling DAOs, this one gets back from Room the number of rows it deleted, as an
     * Int.
     */
    @Query("DELETE FROM websocketmessagereceived")
    abstract fun deleteAll(): Int

}
