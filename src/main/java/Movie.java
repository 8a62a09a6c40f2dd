/*
 * Holds one movie's id, title, release year and tags, plus a ratings list that starts empty and is
 * filled when ratings load.
 */
import java.util.ArrayList;
import java.util.List;

public class Movie {
    public int mid;
    public String title;
    public int year;
    public List<String> tags;
    public List<Rating> ratings = new ArrayList<>();

    public Movie(int _mid, String _title, int _year, List<String> _tags) {
        mid = _mid;
        title = _title;
        year = _year;
        tags = _tags;
    }

    public int getID() {
        return mid;
    }
}
