package tn.network.core.models.data;

/**
 * One value of a profile property (children, smoker, ...): its id and its title.
 */
public class Property {

    private String id;
    private String title;

    public Property(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
