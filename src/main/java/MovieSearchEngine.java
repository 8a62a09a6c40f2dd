/*
 * Parses a movies CSV into a map keyed by movie id, then appends each rating from a ratings CSV to
 * its movie's list. The search and sort methods read that shared map, so loadMovies must run
 * before loadRating or any search.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class MovieSearchEngine implements BaseMovieSearchEngine {
    private Map<Integer, Movie> movies;

    private Stream<String> lines(String path) {
        try {
            // Drops the header row; the whole file is read into memory first.
            return Files.readAllLines(Path.of(path)).stream().skip(1);
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
    }

    public Map<Integer, Movie> loadMovies(String path) {
        // Swaps the comma before the title, an optional quote, an optional " (yyyy)" suffix and
        // the last comma for tabs, keeping inner commas in the title. "1,Toy Story
        // (1995),Animation" becomes 1 / Toy Story / 01995 / Animation, and a missing year gives
        // "0", so year 0. A repeated id makes toMap throw.
        return movies = lines(path).map(l -> l.replaceFirst(",\"?(.*?)(?: \\((\\d{4})\\))?\"?,(?=[^,]*$)", "\t$1\t0$2\t").split("\t"))
                .map(f -> new Movie(Integer.parseInt(f[0]), f[1], Integer.parseInt(f[2]), List.of(f[3].split("\\|"))))
                .collect(Collectors.toMap(m -> m.mid, m -> m));
    }

    public void loadRating(String path) {
        // Columns are user id, movie id, rating, timestamp; the movie id must already be in the
        // map.
        lines(path).map(l -> l.split(",")).map(f -> new Rating(new User(Integer.parseInt(f[0])), movies.get(Integer.parseInt(f[1])),
                Double.parseDouble(f[2]), Long.parseLong(f[3]))).forEach(r -> r.m.ratings.add(r));
    }

    public void loadData(String pathMovie, String pathRating) {
        loadMovies(pathMovie);
        loadRating(pathRating);
    }

    public Map<Integer, Movie> getAllMovies() {
        return movies;
    }

    public List<Movie> searchByTitle(String title, boolean isExactMatch) {
        return movies.values().stream().filter(m -> isExactMatch ? m.title.equals(title) : m.title.contains(title)).toList();
    }

    public List<Movie> searchByTag(String tag) {
        // A null title and year 0 switch those filters off, leaving an exact tag match.
        return advanceSearch(null, tag, 0);
    }

    public List<Movie> searchByYear(int year) {
        return movies.values().stream().filter(m -> m.year == year).toList();
    }

    public List<Movie> advanceSearch(String title, String tag, int year) {
        // Title is a substring match, and any year below 1 matches every movie.
        return movies.values().stream().filter(m -> (title == null || m.title.contains(title)) && (tag == null || m.tags.contains(tag))
                && (year < 1 || m.year == year)).toList();
    }

    public List<Movie> sortByTitle(List<Movie> movies, boolean ascending) {
        var c = Comparator.comparing((Movie m) -> m.title);
        return movies.stream().sorted(ascending ? c : c.reversed()).toList();
    }

    public List<Movie> sortByRating(List<Movie> movies, boolean ascending) {
        // Unrated movies average 0, so they sort first when ascending.
        var c = Comparator.comparingDouble((Movie m) -> m.ratings.stream().mapToDouble(r -> r.rating).average().orElse(0));
        return movies.stream().sorted(ascending ? c : c.reversed()).toList();
    }
}
