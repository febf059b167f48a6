/*
 * Walks a directory tree and keeps the regular files whose path string ends with a given suffix,
 * plus each match's parent directory at the same index.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import opre.Result;

class FileWalker {
    final List<Path> filesFound;
    final List<Path> parents;

    FileWalker(final Path where, final String type) {
        // A walk that cannot start falls back to an empty stream, so both lists end up empty.
        this.filesFound = Result.trycatch(() -> Files.walk(where))
            .unwrap_or(Stream.empty())
            .filter((final Path path) -> Files.isRegularFile(path))
            .filter(f -> f.toString().endsWith(type))
            .collect(Collectors.toUnmodifiableList());
        // There is one parent entry per file, so a folder holding three matches appears three
        // times.
        this.parents = this.filesFound.stream()
            .map(f -> f.getParent())
            .collect(Collectors.toUnmodifiableList());
    }
    
}
