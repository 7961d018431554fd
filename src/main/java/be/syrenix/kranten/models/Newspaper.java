package be.syrenix.kranten.models;

import io.realm.RealmObject;

/**
 * A newspaper record in Realm: its name and its place in the list.
 */
public class Newspaper extends RealmObject {
    private String name;
    /**
     * The place in the list; a record whose order is never set keeps 0.
     */
    private int order;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
