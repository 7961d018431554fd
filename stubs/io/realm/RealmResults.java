package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's query results: a live view over the records its caller hands in, so that
 * get and size follow that list as it changes.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> records;

    /**
     * Real results come only from Realm queries, never from a list.
     */
    public RealmResults(List<E> records) {
        this.records = records;
    }

    @Override
    public E get(int location) {
        return records.get(location);
    }

    @Override
    public int size() {
        return records.size();
    }
}
