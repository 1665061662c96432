/*
 * A bounded free list of Recyclable objects, linked through next from a sentinel head. The
 * constructor fills it up to capacity, and release pushes a recycled item back onto the front.
 * Both steps use the static POOL_LOCK, which every pool shares.
 */
package com.tencent.map.navi.support.logutil;

public class RecyclablePool {

    /**
     * This zero-length array serves only as a monitor object.
     */
    public static final byte[] POOL_LOCK = new byte[0];

    public static class Recyclable {
        public boolean inPool;
        Recyclable next;

        public void changeNext(Recyclable next, boolean checkInPool) {
            // The pool's own calls pass false, so this throw happens only when a caller asks for
            // the check on an item marked inPool.
            if (inPool && checkInPool) {
                throw new RuntimeException("WTF");
            }
            this.next = next;
        }

        public Recyclable getNext() {
            return next;
        }

        public void recycle() {
            this.next = null;
        }
    }

    // Sentinel head of the free list
    public Recyclable head;
    public volatile int size;
    public volatile int capacity;

    public RecyclablePool(Class<? extends Recyclable> recyclableType, int capacity) {

        this.head = new Recyclable();
        this.size = 0;
        this.capacity = 0;
        synchronized (POOL_LOCK) {
            this.capacity = capacity;
            this.head.inPool = true;
            // A failed newInstance is printed and skipped, so size can end up below capacity.
            for (int i = 0; i < capacity; i++) {
                try {
                    Recyclable item = recyclableType.newInstance();
                    item.inPool = true;
                    // New items are pushed at the front: the item first points to the old first
                    // item, then the head points to the item.
                    item.changeNext(head.getNext(), false);
                    this.head.changeNext(item, false);
                    this.size++;
                } catch (Throwable err) {
                    err.printStackTrace();
                }
            }
        }
    }

    public void release(Recyclable item) {
        // The item is reset before the capacity check, so it is cleared even when the pool is full
        // and drops it.
        item.recycle();
        if (this.size >= this.capacity) {
            return;
        }
        synchronized (POOL_LOCK) {
            // An item already marked inPool throws, which rejects a second release of the same
            // item.
            if (item.inPool) {
                throw new RuntimeException("WTF");
            }
            if (this.size < this.capacity) {
                item.changeNext(head.getNext(), false);
                this.head.changeNext(item, false);
                item.inPool = true;
                this.size++;
            }
        }
    }
}
