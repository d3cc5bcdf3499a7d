/*
 * Base of the report tasks. A task runs configure -> initialize -> registerTypes -> execute.
 * configure takes the connection's properties (as task, source and target properties; the source
 * is preconfigured for a ReportSchemaProvider) and puts the connection in the context. execute
 * prepares the request, refuses a statement without a registered node type, prepares auth and has
 * the executor run it; the rows land in the context.
 */
package GalbeRa;

public abstract class HttpReportTask {
    protected QueryRequestBuilder requestBuilder;
    protected ConfigMap requestParameters = new ConfigMap();
    protected ConfigMap sourceProperties = new ConfigMap();
    protected ConfigMap targetProperties = new ConfigMap();
    protected ConfigMap taskProperties = new ConfigMap();
    protected ConfigMap runContext = new ConfigMap();
    protected TaskContext context = new TaskContext();
    protected ReportRequest query;
    protected ReportExecutor executor = new ReportExecutor(this);
    protected ConnectionConfigurer authConfigurer;
    protected NodeTypeRegistry typeMapper;
    protected String[] errorMessagePaths = {};
    protected String[] errorCodePaths = {};
    protected ParserOptions parserOptions;
    protected String baseUrl;

    public void configure(ReportRequest t) throws ReportException {
        query = t;
        taskProperties = t.getConnection().getProperties();
        sourceProperties = new ConfigMap(taskProperties);
        sourceProperties.set(ReportSettings.PRECONFIGURED, String.valueOf(this instanceof ReportSchemaProvider));
        targetProperties = new ConfigMap(taskProperties);
        context.setValue("connection", t.getConnection());
        if (parserOptions == null) parserOptions = new ParserOptions();
    }

    public void initialize() throws ReportException {
        if (authConfigurer == null) authConfigurer = new OAuthConfigurer();
        if (typeMapper == null) typeMapper = new NodeTypeRegistry();
    }

    protected void registerTypes() {}

    public void prepareRequest() throws ReportException {}

    public void prepareRequest(ReportRequest request) throws ReportException {
        if (request != null) query = request;
        prepareRequest();
    }

    public void execute(ReportRequest request) throws ReportException {
        prepareRequest(request);
        typeMapper.typeOf(query.getStatement());
        ReportSettings settings = ReportSettings.create(context, query, ReportSettings.isPreconfigured(sourceProperties));
        if (!settings.isPreconfigured()) settings.setAuth(authConfigurer.configure(taskProperties));
        executor.setSettings(settings);
        executor.run();
    }

    public String getName() { return getClass().getSimpleName(); }
}
