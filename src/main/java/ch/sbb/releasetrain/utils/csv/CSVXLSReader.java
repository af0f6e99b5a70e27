/*
 * Declares how to read a file, named by its path string, as one column, all rows, or a two-column
 * string map.
 */
package ch.sbb.releasetrain.utils.csv;

import java.util.List;
import java.util.Map;

public interface CSVXLSReader {

    public List<String> getColoumnAsList(String inputFile, String cols);

    public List<List<String>> getAllRows(String inputFile);

    Map<String, String> getMapFrom2Coloums(String inputFile, String col1, String col2);

}
