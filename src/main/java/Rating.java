/**
 * Holds one rating a user gave a movie, as a score and a timestamp, and prints it as a bracketed
 * line with both IDs; toString needs u and m to be non-null, since it calls getID on each.
 */
public class Rating {
    public Movie m;
    public User u;
    public double rating;
    public long timestamp;
    
    public Rating(User _u, Movie _m, double _rating, long _timestamp) {
        u = _u;
        m = _m;
        rating = _rating;
        timestamp = _timestamp;
    }

    @Override
    public String toString() {
        return new StringBuilder("[uid: ").append(u.getID()).append(" mid: ").append(m.getID())
                .append(" rating: ").append(rating).append("/5 timestamp: ").append(timestamp)
                .append("]").toString();
    }
}
