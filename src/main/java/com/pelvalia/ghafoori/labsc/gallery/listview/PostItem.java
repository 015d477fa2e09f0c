/*
 * Holds the data for one list entry, and serves as the element type Gson writes to and reads from
 * the favourites JSON. Equality depends on id alone. FavouritesStorage.removeFavourite, through
 * ArrayList.remove, and PostAdapter.isFavourite rely on that rule to find stored copies.
 */
package com.pelvalia.ghafoori.labsc.gallery.listview;

/**
 *  This class contain specification of a Post in the list (info of a gallery).
 */
public class PostItem {
    private int id;
    private String title;
    private String subtitle;

    /**
     * Lets Gson create instances before setting fields when it reads the stored array.
     */
    public PostItem(){}

    public PostItem(int id, String title, String subtitle){
        super();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Title and subtitle are ignored, so (1, "a", "") equals (1, "b", "x"). The getClass check
     * makes an instance of a subclass unequal even when the id matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PostItem other = (PostItem) obj;
        if (id != other.id)
            return false;
        return true;
    }
}
