/*
 * Room DAO for the websocketstoppolling table that fetches all rows, counts them and clears them,
 * with a REPLACE insert inherited.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.WebSocketStopPolling

@Dao
abstract class WebSocketStopPollingDao : BaseLogsDao<WebSocketStopPolling> {

    @Query("SELECT * FROM websocketstoppolling")
    abstract override fun getAll(): List<WebSocketStopPolling>

    @Query("SELECT COUNT(*) FROM websocketstoppolling")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it deletes every row.
     */
    @Query("DELETE FROM websocketstoppolling")
    abstract fun deleteAll()

}
