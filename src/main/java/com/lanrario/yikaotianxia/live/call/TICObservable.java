/*
 * Keeps observers through weak references, so registering one does not keep it alive. addObserver
 * skips an observer already equal to a live entry, and removeObserver drops the first live match.
 */
package com.lanrario.yikaotianxia.live.call;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class TICObservable<T> {
    protected LinkedList<WeakReference<T>> listObservers = new LinkedList<>();

    public void addObserver(T observer) {
        // Cleared references, whose get returns null, are skipped in the duplicate check but stay
        // in the list.
        for (WeakReference<T> r : listObservers) {
            T ob = r.get();
            if (ob != null) {
                if (ob.equals(observer))
                    return;
            }
        }
        listObservers.add(new WeakReference<>(observer));
    }

    public void removeObserver(T observer) {
        Iterator<WeakReference<T>> it = listObservers.iterator();
        while (it.hasNext()) {
            WeakReference<T> r = it.next();
            T ob = r.get();
            if (ob != null) {
                if (ob.equals(observer)) {
                    it.remove();
                    break;
                }
            }
        }
    }
}
