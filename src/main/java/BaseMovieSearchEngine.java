/*
 * Declares the contract for a movie search engine: load movies and ratings from path strings,
 * query movies by title, tag, year or all three together, and sort a given list of movies by title
 * or rating in either order.
 */
import java.util.List;
import java.util.Map;

public interface BaseMovieSearchEngine {
    public Map<Integer, Movie> loadMovies(String path);
    public void loadRating(String path);
    public void loadData(String pathMovie, String pathRating);
    // return the whole dataset
    public Map<Integer, Movie> getAllMovies();

    public List<Movie> searchByTitle(String title, boolean isExactMatch);
    public List<Movie> searchByTag(String tag);
    public List<Movie> searchByYear(int year);
    public List<Movie> advanceSearch(String title, String tag, int year);

    public List<Movie> sortByTitle(List<Movie> movies, boolean ascending);
    public List<Movie> sortByRating(List<Movie> movies, boolean ascending);
}
