/**
 * Holds the numeric id of the user who gave a rating.
 */
public class User {
    public int uid;

    public User(int _uid) {
        uid = _uid;
    }

    public int getID() {
        return uid;
    }
}
