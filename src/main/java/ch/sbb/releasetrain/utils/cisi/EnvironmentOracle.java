/*
 * Declares lookups keyed by product id: listing product ids, converting between products and magic
 * numbers, and reading cluster, node and spreadsheet values for a product.
 */
package ch.sbb.releasetrain.utils.cisi;

import java.util.List;
import java.util.Map;

public interface EnvironmentOracle {

  List loadCheckablesFromPortsXML();
  List<String> getProductIds();
  List<String> getProductIdsClients();
  String getMagicNumberForProduct(final String prodId);
  String getClusterForProduct(final String prodId, final String key);
  String getValueForProduct(final String prodId, final String nodeName);
  String getProductForMagicNumber(final String mn);
  Map<String, String> getMapFromXLS(final String prodId, final String serviceNameNodeKey);
  String getClusterIdForProduct(final String context, final String prodId, final String clusterName);
}
