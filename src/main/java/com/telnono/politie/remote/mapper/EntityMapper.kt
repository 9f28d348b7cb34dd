/*
 * Generic contract that converts a remote model M into an entity E.
 */
package com.telnono.politie.remote.mapper

interface EntityMapper<M, E> {
    fun mapFromRemote(type: M): E
}
