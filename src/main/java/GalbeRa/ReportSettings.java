/*
 * Settings of one task run. The statics turn a task's property sets into request options and
 * parameters (run-context values override properties) and tell whether a source is preconfigured
 * (its rows come from the task itself). An instance, made by create, is what the executor runs:
 * context, request, the preconfigured flag and the auth settings.
 */
package GalbeRa;

public class ReportSettings {
    public static final String PRECONFIGURED = "Preconfigured";
    private final TaskContext context;
    private final ReportRequest request;
    private final boolean preconfigured;
    private ConfigMap auth = new ConfigMap();

    private ReportSettings(TaskContext context, ReportRequest request, boolean preconfigured) {
        this.context = context;
        this.request = request;
        this.preconfigured = preconfigured;
    }

    public static ReportSettings create(TaskContext context, ReportRequest request, boolean preconfigured) { return new ReportSettings(context, request, preconfigured); }

    /** The source properties overlaid with the run context; with skipEmpty, empty values are left out. */
    public static ConfigMap buildOptions(ConfigMap source, ConfigMap runContext, boolean skipEmpty) {
        ConfigMap merged = buildParameters(source, runContext), options = new ConfigMap();
        for (String n : merged.names()) if (!skipEmpty || !TextUtil.isEmpty(merged.get(n))) options.set(n, merged.get(n));
        return options;
    }

    public static ConfigMap buildParameters(ConfigMap target, ConfigMap runContext) {
        ConfigMap p = new ConfigMap(target);
        p.putAll(runContext);
        return p;
    }

    public static boolean isPreconfigured(ConfigMap source) { return source != null && "true".equalsIgnoreCase(source.get(PRECONFIGURED)); }

    public TaskContext getContext() { return context; }
    public ReportRequest getRequest() { return request; }
    public boolean isPreconfigured() { return preconfigured; }
    public ConfigMap getAuth() { return auth; }
    public void setAuth(ConfigMap auth) { this.auth = auth; }
}
