/*
 * Room DAO for the network table that reads all rows, counts them and deletes them all, with a
 * REPLACE insert inherited.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.Network

@Dao
abstract class NetworkDao : BaseLogsDao<Network> {

    @Query("SELECT * FROM network")
    abstract override fun getAll(): List<Network>

    @Query("SELECT COUNT(*) FROM network")
    abstract override fun count(): Int

    @Query("DELETE FROM network")
    abstract fun deleteAll()

}
