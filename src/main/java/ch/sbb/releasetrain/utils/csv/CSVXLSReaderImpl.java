/*
 * Parses a CSV file in Apache Commons CSV default format into rows of strings. The two lookup
 * methods treat the first row as the header, find a column by exact header text, and then skip
 * that row. A header that is not found gives index -1.
 */
package ch.sbb.releasetrain.utils.csv;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

public class CSVXLSReaderImpl implements CSVXLSReader {

    @Override
    public List<String> getColoumnAsList(String inputFile, String cols) {
        List<List<String>> rows = getAllRows(inputFile);
        int col = rows.get(0).indexOf(cols);
        return rows.stream().skip(1).map(row -> row.get(col)).collect(Collectors.toList());
    }

    @Override
    @SneakyThrows
    public List<List<String>> getAllRows(String inputFile) {
        try (var in = Files.newBufferedReader(Path.of(inputFile))) {
            return CSVFormat.DEFAULT.parse(in).stream().map(CSVRecord::toList).collect(Collectors.toList());
        }
    }

    @Override
    public Map<String, String> getMapFrom2Coloums(String inputFile, String col1, String col2) {
        List<List<String>> rows = getAllRows(inputFile);
        int key = rows.get(0).indexOf(col1);
        int value = rows.get(0).indexOf(col2);
        // On a repeated key the later row wins, and the LinkedHashMap keeps keys in first-seen
        // order. For example, rows a,1 then a,2 give {a=2}.
        return rows.stream().skip(1).collect(Collectors.toMap(row -> row.get(key), row -> row.get(value), (a, b) -> b, LinkedHashMap::new));
    }
}
