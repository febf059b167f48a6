/*
 * Finds every .class file under args[0], builds one Loader from the walker's parents, and prints
 * what loading each class's bare name returns.
 */
import java.nio.file.Path;

/** Loads each class file found under the folder args[0]. */
class Main {
    public static void main(final String[] args) {
        final FileWalker walker = new FileWalker(Path.of(args[0]), ".class");
        final Loader loader = new Loader(Loader.convertPaths(walker.parents.stream()));
        for (final Path file : walker.filesFound) {
            final String name = file.getFileName().toString();
            // Only the file name is kept, so a class in a package folder is loaded as Tiny rather
            // than p.Tiny.
            System.out.println(loader.load(name.substring(0, name.length() - ".class".length())));
        }
    }
}
