/*
 * Settings of one task run (preconfigured: the task makes its rows), and builders of request options.
 */
package GalbeRa;

public record ReportSettings(TaskContext context, ReportRequest request, boolean preconfigured) {
    public static final String PRECONFIGURED = "Preconfigured";

    public static ReportSettings create(TaskContext context, ReportRequest request, boolean preconfigured) { return new ReportSettings(context, request, preconfigured); }
    /**
     * Only the exact string "true" counts. A missing value or "TRUE" does not.
     */
    public static boolean isPreconfigured(ConfigMap source) { return "true".equals(source.get(PRECONFIGURED)); }

    public static ConfigMap buildOptions(ConfigMap source, ConfigMap runContext, boolean skipEmpty) {
        // The options start as the merged parameters: the source, with runContext's values applied
        // afterwards.
        ConfigMap options = buildParameters(source, runContext);
        // With skipEmpty, every name whose merged value is empty is set to null. For example,
        // target {A="x"} with runContext {A=""} leaves A empty after the merge, so A becomes null.
        if (skipEmpty) for (String n : options.names()) if (TextUtil.isEmpty(options.get(n))) options.set(n, null);
        return options;
    }

    public static ConfigMap buildParameters(ConfigMap target, ConfigMap runContext) {
        // Works on a copy, so the target map is left unchanged. runContext is put after the copy
        // is made, so its values come last for any name both maps share.
        ConfigMap parameters = new ConfigMap(target);
        parameters.putAll(runContext);
        return parameters;
    }
}
