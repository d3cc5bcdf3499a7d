/*
 * Marks a task whose rows it makes itself (a preconfigured source): no request builder, no HTTP
 * request. GoogleAdsReportSchemas is one.
 */
package GalbeRa;

public interface ReportSchemaProvider {
}
