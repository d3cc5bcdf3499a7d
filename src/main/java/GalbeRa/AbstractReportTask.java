/*
 * Sets up a report task for the Google Ads REST API. configure installs JSON error paths,
 * streaming-aggregate parsing and a base URL built from the APIVersion property. initialize sets
 * up OAuth and decides whether a query request builder is needed. prepareRequest then fills that
 * builder from the query and the source and target properties. Two static helpers turn dotted
 * snake_case field names into JSON paths and add the developer token names to the sensitive URL
 * parameter list.
 */
package GalbeRa;

public class AbstractReportTask extends HttpReportTask {	
	/** Holds the segmented resources */
    public static final String[] SEGMENTED_RESOURCES = { "AccountHourlyStatsReport", "ClickViewFilteredReport", 
                                       "AccountStatsReport","AdGroupHourlyStatsReport","AdGroupStatsReport",
                                       "AdStatsReport","AudienceStatsReport","CampaignHourlyStatsReport",
                                       "CampaignStatsReport","KeywordStatsReport" }; 
    
    /** Holds the segmented date segments */
    public static final String[] DATE_SEGMENTS = { "segments.date", "segments.week", "segments.month",
                                       "segments.quarter", "segments.year" };

    @Override
    public void prepareRequest() throws ReportException {
        if (requestBuilder != null) {
            // Options come from the source properties and parameters from the target properties.
            requestBuilder.setOptions(ReportSettings.buildOptions(sourceProperties, runContext, true));
            requestParameters = ReportSettings.buildParameters(targetProperties, runContext);
            
            requestBuilder.setStatement(query.getStatement());

            requestBuilder.setParameters(requestParameters);          
            requestBuilder.setQueryText(query.getStatement().getText());
            requestBuilder.setQueryType(query.getType());
        }
              
        if (requestParameters.isEmpty()) {
        	requestParameters = ReportSettings.buildParameters(targetProperties, runContext);
        }
    }
    
    @Override
    public void initialize() throws ReportException {
    	authConfigurer = new OAuthConfigurer();

    	boolean preconfigured = ReportSettings.isPreconfigured(sourceProperties);
    	
        boolean isSelectMode = (query != null && 
              query.getType() == QueryType.SELECT);
        
        // A builder is made unless the source is preconfigured and the query is a SELECT; in that
        // case prepareRequest skips all builder work.
        if (!preconfigured || !isSelectMode) {            
            requestBuilder = new QueryRequestBuilder(targetProperties);
        }               
     
        typeMapper = new NodeTypeRegistry();
    } 
    
    @Override
    protected void registerTypes() {
        if (typeMapper != null) {
        	typeMapper.register(SelectQuery.class, 
        			QueryNode.Type.SELECT);
        }
    }    

    @Override
    public void configure(ReportRequest request) throws ReportException {
        // Each nested error path appears in both the [] and the * array form.
        errorMessagePaths = new String[] { "/json/error/message",
        		"/json/error/details/[]/errors/[]/message",
        		"/json/error/details/*/errors/*/message",
        		"/json/error_description"};
        
        errorCodePaths = new String[] { "/json/error/code",
        		"/json/error/details/[]/errors/[]/errorCode/queryError",
        		"/json/error/details/*/errors/*/errorCode/queryError",   
        		"/json/error/details/[]/errors/[]/errorCode/notAllowlistedError",
        		"/json/error/details/*/errors/*/errorCode/notAllowlistedError",   

        		"/json/error"
        		};         

        parserOptions = new ParserOptions();
        parserOptions.setMode(ParserMode.JSON_STREAM_AGGREGATES);

        super.configure(request);

        baseUrl = "https://googleads.googleapis.com/"
        		  + taskProperties.get("APIVersion")
        		  + "/";        
    }    

    /**
     * Splits on '.', joins each segment's underscore parts with every part after the first
     * capitalized, and puts '/' before each segment, so "segments.ad_network_type" gives
     * "/segments/adNetworkType".
     */
    public static String toJsonPath (String fieldName) {
    	String[] segments = TextUtil.split(fieldName, '.');    	
    	StringBuilder sb = new StringBuilder();
    	
    	for(int i = 0; i < segments.length; i++) {
    		StringBuilder segment = new StringBuilder();
    	    String[] underscoreParts = TextUtil.split(segments[i], '_');
    	    for (int ii = 0; ii < underscoreParts.length; ii++) {  
    	    	if (segment.length() == 0)  {
    	    		segment.append(underscoreParts[ii]);
    	    	} else {
    	    		segment.append(TextUtil.capitalize(underscoreParts[ii]));
    	    	}
    	    }
    		
    		sb.append('/').append(segment);
    	}
    	
    	return sb.toString();
     }

     /**
      * Appends both token spellings to any existing comma list, so "key" becomes
      * "key,developer-token,developerToken" and an empty list becomes just the two names; calling
      * it twice adds them twice.
      */
     public static void addSensitiveUrlParams (ConfigMap config) throws ReportException {

       String sensitiveUrlParams = TextUtil.defaultIfNull(config.get("sensitiveurlparams"), ""); 
       if (!TextUtil.isEmpty(sensitiveUrlParams)) {
           sensitiveUrlParams += ",";
       }
       sensitiveUrlParams += "developer-token,developerToken";
       config.set("sensitiveurlparams", sensitiveUrlParams);         
     }
}
