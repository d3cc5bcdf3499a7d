/*
 * Marks a task that makes its rows itself (a preconfigured source), as GoogleAdsReportSchemas does.
 */
package GalbeRa;

public interface ReportSchemaProvider {
}
