/*
 * Converts a data-layer value of type M into its remote form E.
 */
package com.telnono.politie.data.mapper

interface EntityToRemoteMapper<M, E> {

    fun mapToRemote(type: M): E

}
