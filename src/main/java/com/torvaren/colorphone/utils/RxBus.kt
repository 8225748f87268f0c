package com.torvaren.colorphone.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Events published with no subscriber are lost, and nothing is replayed later.
 */
object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}

/**
 * Subscribes to every BaseEvent published on RxBus; dispose the result to stop listening.
 */
fun listenEvent(onNext: (BaseEvent) -> Unit, onError: (Throwable) -> Unit): Disposable =
    RxBus.listen(BaseEvent::class.java).subscribe({ onNext(it) }, { onError(it) })
