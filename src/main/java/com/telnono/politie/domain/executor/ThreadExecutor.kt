/*
 * A java.util.concurrent.Executor subtype that adds no members of its own.
 */
package com.telnono.politie.domain.executor

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
