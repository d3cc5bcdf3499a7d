/*
 * Publishes a fixed catalog of report definitions as rows of a shared context. execute reads a
 * ReportConnection stored under "connection" in that context, starts the inherited executor with
 * settings built from the context and query, and only then appends the rows. Each row is written
 * by registerReport, which sets seven named values in the context and then calls appendRow, so the
 * context is the only state the methods share. The catalog and schema names are read once from the
 * connection and copied unchanged into every row. Rows are appended in the order the
 * registerReport calls are written.
 */
package GalbeRa;

/**
 * Uses the context, executor and query fields inherited from AbstractReportTask and declares no
 * fields of its own, so every value this class produces passes through that shared context.
 */
public class GoogleAdsReportSchemas extends AbstractReportTask implements
        ReportSchemaProvider {

    /**
     * Steps run in a fixed order: request preparation, connection lookup, executor run, row
     * registration. An exception from any step stops the steps after it, so when run() fails no
     * report rows are appended, and a failure partway through registerAllReports stops before the
     * remaining registerReport calls.
     */
    @Override
    public void execute(ReportRequest request) throws ReportException {
        // Runs before anything reads the context, so the connection lookup and the settings built
        // below see the context as it stands after preparation.
        prepareRequest(request);
        // The cast throws ClassCastException if the value stored under "connection" is some other
        // type; if the lookup yields null, the getSchemaName() call on the next line throws
        // NullPointerException.
        ReportConnection connection = (ReportConnection) context.getValue("connection");

        // Read once here and reused for every row, so all rows appended by one execute call share
        // the same schema name.
        String schemaName = connection.getSchemaName();
        // Passed below as catalog first, then schema, matching the parameter order of
        // registerAllReports and registerReport; swapping the two arguments would store each name
        // under the other key.
        String catalogName = connection.getCatalogName();

        // Settings are built from the inherited context and query fields, with the literal true as
        // the third argument, and handed to the executor before it is started on the next line.
        executor.setSettings(ReportSettings.create(context, query, true));
        // Row registration comes after this call, so no row from this class exists while the
        // executor runs; if run() throws, registerAllReports is never reached.
        executor.run();

        // Last step of execute; every row written from here on carries the catalog and schema
        // names read from the connection above.
        registerAllReports(catalogName, schemaName);
    }

    /**
     * Makes one registerReport call per report type in a fixed sequence, and that sequence is the
     * order in which rows are appended. Entries are sorted by report name using character codes,
     * which puts capitals before lower case: AppTopCombinationView comes before AppliedIncentive
     * because 'T' sorts before 'l', and DetailPlacementView before DetailedDemographic for the
     * same reason. registerReport does not reject a repeated name, so keeping this order is what
     * makes a duplicate entry easy to see.
     */
    private void registerAllReports(String catalogName, String schemaName)
            throws ReportException {
        // @formatter:off
        registerReport(catalogName, schemaName, "AccessibleBiddingStrategy", "accessible_bidding_strategy", "customer", "", "Represents a view of BiddingStrategies owned by and shared with the customer.");
        // The description is stored exactly as written, including the &apos; entities; nothing
        // here turns them back into apostrophes, so whoever reads the Description value gets the
        // escaped form. The attribute list billing_setup,customer is one comma-separated string,
        // not separate values.
        registerReport(catalogName, schemaName, "AccountBudget", "account_budget", "billing_setup,customer", "", "An account-level budget. It contains information about the budget itself, as well as the most recently approved changes to the budget and proposed changes that are pending approval. The proposed changes that are pending approval, if any, are found in &apos;pending_proposal&apos;.  Effective details about the budget are found in fields prefixed &apos;approved_&apos;, &apos;adjusted_&apos; and those without a prefix.  Since some effective details may differ from what the user had originally requested (for example, spending limit), these differences are juxtaposed through &apos;proposed_&apos;, &apos;approved_&apos;, and possibly &apos;adjusted_&apos; fields.");
        // Uses the same attribute list as AccountBudget above, but each call passes its own
        // literal; apart from the catalog and schema names, rows share no values.
        registerReport(catalogName, schemaName, "AccountBudgetProposal", "account_budget_proposal", "billing_setup,customer", "", "An account-level budget proposal.");
        registerReport(catalogName, schemaName, "AccountLink", "account_link", "customer", "", "Represents the data sharing connection between a Google Ads account and another account");
        // An empty fifth argument, the empty string rather than null, marks a report with no
        // segmenting resources; most rows in this method use this form.
        registerReport(catalogName, schemaName, "Ad", "ad", "customer", "", "An ad.");
        // Names inside a list are written in alphabetical order, here accessible_bidding_strategy,
        // bidding_strategy, campaign, customer, and that order is stored unchanged in the
        // AttributeResources value.
        registerReport(catalogName, schemaName, "AdGroup", "ad_group", "accessible_bidding_strategy,bidding_strategy,campaign,customer", "", "An ad group.");
        registerReport(catalogName, schemaName, "AdGroupAd", "ad_group_ad", "ad_group,campaign,customer", "", "An ad group ad.");
        registerReport(catalogName, schemaName, "AdGroupAdAssetCombinationView", "ad_group_ad_asset_combination_view", "ad_group,ad_group_ad,campaign,customer", "", "A view on the usage of ad group ad asset combination. Now we only support AdGroupAdAssetCombinationView for Responsive Search Ads, with more ad types planned for the future.");
        registerReport(catalogName, schemaName, "AdGroupAdAssetView", "ad_group_ad_asset_view", "ad_group,ad_group_ad,asset,campaign,customer", "", "Represents a link between an AdGroupAd and an Asset. This view provides insights into the performance of assets within specific ads.");
        registerReport(catalogName, schemaName, "AdGroupAdLabel", "ad_group_ad_label", "ad_group,ad_group_ad,campaign,customer,label", "", "A relationship between an ad group ad and a label.");
        // The first row in the sequence with a non-empty segmenting list: ad_group and campaign go
        // in the fifth argument while asset and customer are attributes, and the two lists here
        // have no name in common.
        registerReport(catalogName, schemaName, "AdGroupAsset", "ad_group_asset", "asset,customer", "ad_group,campaign", "A link between an ad group and an asset.");
        registerReport(catalogName, schemaName, "AdGroupAssetSet", "ad_group_asset_set", "ad_group,asset_set,campaign,customer", "", "AdGroupAssetSet is the linkage between an ad group and an asset set. Creating an AdGroupAssetSet links an asset set with an ad group.");
        // The segmenting pair bidding_strategy,user_list sits beside a four-name attribute list;
        // CampaignAudienceView further down uses the same segmenting pair.
        registerReport(catalogName, schemaName, "AdGroupAudienceView", "ad_group_audience_view", "ad_group,ad_group_criterion,campaign,customer", "bidding_strategy,user_list", "An ad group audience view. Includes performance data from interests and remarketing lists for Display Network and YouTube Network ads, and remarketing lists for search ads (RLSA), aggregated at the audience level.");
        registerReport(catalogName, schemaName, "AdGroupBidModifier", "ad_group_bid_modifier", "ad_group,campaign,customer", "", "Represents an ad group bid modifier.");
        // Nine attribute names in one string; list length has no limit in registerReport, which
        // passes the whole string through as one value.
        registerReport(catalogName, schemaName, "AdGroupCriterion", "ad_group_criterion", "ad_group,campaign,customer,language_constant,mobile_app_category_constant,shared_set,topic_constant,user_interest,user_list", "", "An ad group criterion. The ad_group_criterion report only returns criteria that were explicitly added to the ad group.");
        registerReport(catalogName, schemaName, "AdGroupCriterionCustomizer", "ad_group_criterion_customizer", "ad_group,ad_group_criterion,campaign,customer,customizer_attribute", "", "A customizer value for the associated CustomizerAttribute at the AdGroupCriterion level.");
        registerReport(catalogName, schemaName, "AdGroupCriterionLabel", "ad_group_criterion_label", "ad_group,ad_group_criterion,campaign,customer,label", "", "A relationship between an ad group criterion and a label.");
        registerReport(catalogName, schemaName, "AdGroupCriterionSimulation", "ad_group_criterion_simulation", "ad_group,ad_group_criterion,campaign,customer", "", "An ad group criterion simulation. Supported combinations of advertising channel type, criterion type, simulation type, and simulation modification method are detailed below respectively. Hotel AdGroupCriterion simulation operations starting in V5.");
        registerReport(catalogName, schemaName, "AdGroupCustomizer", "ad_group_customizer", "ad_group,campaign,customer,customizer_attribute", "", "A customizer value for the associated CustomizerAttribute at the AdGroup level.");
        registerReport(catalogName, schemaName, "AdGroupLabel", "ad_group_label", "ad_group,campaign,customer,label", "", "A relationship between an ad group and a label.");
        registerReport(catalogName, schemaName, "AdGroupSimulation", "ad_group_simulation", "ad_group,campaign,customer", "", "An ad group simulation. Supported combinations of advertising channel type, simulation type and simulation modification method is detailed below respectively.");
        // Descriptions may hold braces, dollar signs and parentheses, as here; registerReport
        // passes them through untouched, so any reader that treats Description as a template or
        // markup sees them raw.
        registerReport(catalogName, schemaName, "AdParameter", "ad_parameter", "ad_group,ad_group_criterion,campaign,customer", "", "An ad parameter that is used to update numeric values (such as prices or inventory levels) in any text line of an ad (including URLs). There can be a maximum of two AdParameters per ad group criterion. (One with parameter_index = 1 and one with parameter_index = 2.) In the ad the parameters are referenced by a placeholder of the form &apos;{param#:value}&apos;. For example, &apos;{param1:$17}&apos;");
        registerReport(catalogName, schemaName, "AdScheduleView", "ad_schedule_view", "campaign,campaign_criterion,customer", "", "An ad schedule view summarizes the performance of campaigns by AdSchedule criteria.");
        registerReport(catalogName, schemaName, "AgeRangeView", "age_range_view", "accessible_bidding_strategy,ad_group,ad_group_criterion,bidding_strategy,campaign,customer", "", "An age range view.");
        // The description only repeats the report name; the value is stored as given, with no
        // check on its content or length.
        registerReport(catalogName, schemaName, "AiMaxSearchTermAdCombinationView", "ai_max_search_term_ad_combination_view", "ad_group,campaign,customer", "", "AiMaxSearchTermAdCombinationView Resource.");
        registerReport(catalogName, schemaName, "AndroidPrivacySharedKeyGoogleAdGroup", "android_privacy_shared_key_google_ad_group", "customer", "", "An Android privacy shared key view for Google ad group key.");
        registerReport(catalogName, schemaName, "AndroidPrivacySharedKeyGoogleCampaign", "android_privacy_shared_key_google_campaign", "customer", "", "An Android privacy shared key view for Google campaign key.");
        registerReport(catalogName, schemaName, "AndroidPrivacySharedKeyGoogleNetworkType", "android_privacy_shared_key_google_network_type", "customer", "", "An Android privacy shared key view for Google network type key.");
        registerReport(catalogName, schemaName, "AppTopCombinationView", "app_top_combination_view", "ad_group,ad_group_ad,campaign,customer", "", "A view resource in the App Top Combination Report.");
        registerReport(catalogName, schemaName, "AppliedIncentive", "applied_incentive", "customer", "", "Represents an applied incentive.");
        registerReport(catalogName, schemaName, "Asset", "asset", "customer", "", "Asset is a part of an ad which can be shared across multiple ads. It can be an image (ImageAsset), a video (YoutubeVideoAsset), etc. Assets are immutable and cannot be removed. To stop an asset from serving, remove the asset from the entity that is using it.");
        // Only customer is an attribute while ad_group,campaign sit in the segmenting argument;
        // the same split recurs in many view rows below, such as GeographicView and
        // UserLocationView.
        registerReport(catalogName, schemaName, "AssetFieldTypeView", "asset_field_type_view", "customer", "ad_group,campaign", "An asset field type view. This view reports non-overcounted metrics for each asset field type when the asset is used as extension.");
        registerReport(catalogName, schemaName, "AssetGroup", "asset_group", "campaign,customer", "", "An asset group. AssetGroupAsset is used to link an asset to the asset group. AssetGroupSignal is used to associate a signal to an asset group.");
        registerReport(catalogName, schemaName, "AssetGroupAsset", "asset_group_asset", "asset,asset_group,campaign,customer", "", "AssetGroupAsset is the link between an asset and an asset group. Adding an AssetGroupAsset links an asset with an asset group.");
        registerReport(catalogName, schemaName, "AssetGroupListingGroupFilter", "asset_group_listing_group_filter", "asset_group,campaign,customer,shared_set", "", "AssetGroupListingGroupFilter represents a listing group filter tree node in an asset group.");
        registerReport(catalogName, schemaName, "AssetGroupProductGroupView", "asset_group_product_group_view", "asset_group,asset_group_listing_group_filter,campaign,customer", "", "An asset group product group view.");
        registerReport(catalogName, schemaName, "AssetGroupSignal", "asset_group_signal", "asset_group,campaign,customer", "", "AssetGroupSignal represents a signal in an asset group. The existence of a signal tells the performance max campaign who&apos;s most likely to convert. Performance Max uses the signal to look for new people with similar or stronger intent to find conversions across Search, Display, Video, and more.");
        registerReport(catalogName, schemaName, "AssetGroupTopCombinationView", "asset_group_top_combination_view", "asset_group,campaign,customer", "", "A view on the usage of asset group asset top combinations.");
        registerReport(catalogName, schemaName, "AssetSet", "asset_set", "customer", "", "An asset set representing a collection of assets. Use AssetSetAsset to link an asset to the asset set.");
        registerReport(catalogName, schemaName, "AssetSetAsset", "asset_set_asset", "asset,asset_set,customer", "ad_group,campaign", "AssetSetAsset is the link between an asset and an asset set. Adding an AssetSetAsset links an asset with an asset set.");
        registerReport(catalogName, schemaName, "AssetSetTypeView", "asset_set_type_view", "customer", "ad_group,campaign", "An asset set type view. This view reports non-overcounted metrics for each asset set type. Child asset set types are not included in this report. Their stats are aggregated under the parent asset set type.");
        registerReport(catalogName, schemaName, "Audience", "audience", "asset_group,customer", "", "Audience is an effective targeting option that lets you intersect different segment attributes, such as detailed demographics and affinities, to create audiences that represent sections of your target segments.");
        registerReport(catalogName, schemaName, "BatchJob", "batch_job", "customer", "", "A list of mutates being processed asynchronously. The mutates are uploaded by the user. The mutates themselves aren&apos;t readable and the results of the job can only be read using BatchJobService.ListBatchJobResults.");
        registerReport(catalogName, schemaName, "BiddingDataExclusion", "bidding_data_exclusion", "customer", "", "Represents a bidding data exclusion. Bidding data exclusions can be set in client accounts only, and cannot be used in manager accounts.");
        registerReport(catalogName, schemaName, "BiddingSeasonalityAdjustment", "bidding_seasonality_adjustment", "customer", "", "Represents a bidding seasonality adjustment. Cannot be used in manager accounts.");
        registerReport(catalogName, schemaName, "BiddingStrategy", "bidding_strategy", "customer", "", "A bidding strategy.");
        registerReport(catalogName, schemaName, "BiddingStrategySimulation", "bidding_strategy_simulation", "bidding_strategy,customer", "", "A bidding strategy simulation. Supported combinations of simulation type and simulation modification method are detailed below respectively.");
        registerReport(catalogName, schemaName, "BillingSetup", "billing_setup", "customer", "", "A billing setup, which associates a payments account and an advertiser. A billing setup is specific to one advertiser.");
        registerReport(catalogName, schemaName, "CallView", "call_view", "ad_group,campaign,customer", "", "A call view that includes data for call tracking of call-only ads or call extensions.");
        // campaign_budget and campaign_group in this list are the resource names of the
        // CampaignBudget and CampaignGroup rows further down; the reference is plain text, so no
        // lookup ties the rows together.
        registerReport(catalogName, schemaName, "Campaign", "campaign", "accessible_bidding_strategy,bidding_strategy,campaign_budget,campaign_group,customer", "", "A campaign.");
        // The attribute list asset,campaign leaves out customer, unlike most rows; registerReport
        // stores whatever list it is given and adds no default entries.
        registerReport(catalogName, schemaName, "CampaignAggregateAssetView", "campaign_aggregate_asset_view", "asset,campaign", "", "A campaign-level aggregate asset view that shows where the asset is linked, performamce of the asset and stats.");
        registerReport(catalogName, schemaName, "CampaignAsset", "campaign_asset", "asset,customer", "ad_group,campaign", "A link between a Campaign and an Asset.");
        registerReport(catalogName, schemaName, "CampaignAssetSet", "campaign_asset_set", "asset_set,campaign,customer", "", "CampaignAssetSet is the linkage between a campaign and an asset set. Adding a CampaignAssetSet links an asset set with a campaign.");
        registerReport(catalogName, schemaName, "CampaignAudienceView", "campaign_audience_view", "campaign,campaign_criterion,customer", "bidding_strategy,user_list", "A campaign audience view. Includes performance data from interests and remarketing lists for Display Network and YouTube Network ads, and remarketing lists for search ads (RLSA), aggregated by campaign and audience criterion. This view only includes audiences attached at the campaign level.");
        registerReport(catalogName, schemaName, "CampaignBidModifier", "campaign_bid_modifier", "campaign,customer", "", "Represents a bid-modifiable only criterion at the campaign level.");
        // A one-name segmenting list has no comma, so a reader splitting on commas gets the single
        // entry campaign.
        registerReport(catalogName, schemaName, "CampaignBudget", "campaign_budget", "customer", "campaign", "A campaign budget.");
        registerReport(catalogName, schemaName, "CampaignConversionGoal", "campaign_conversion_goal", "campaign,customer", "", "The biddability setting for the specified campaign only for all conversion actions with a matching category and origin.");
        // The longest attribute list in this method, eleven names, from campaign to user_list, all
        // carried in one string value.
        registerReport(catalogName, schemaName, "CampaignCriterion", "campaign_criterion", "campaign,carrier_constant,customer,language_constant,mobile_app_category_constant,mobile_device_constant,operating_system_version_constant,shared_set,topic_constant,user_interest,user_list", "", "A campaign criterion.");
        registerReport(catalogName, schemaName, "CampaignCustomizer", "campaign_customizer", "campaign,customer,customizer_attribute", "", "A customizer value for the associated CustomizerAttribute at the Campaign level.");
        registerReport(catalogName, schemaName, "CampaignDraft", "campaign_draft", "campaign,customer", "", "A campaign draft.");
        registerReport(catalogName, schemaName, "CampaignGoalConfig", "campaign_goal_config", "campaign,customer,goal", "", "A link between a campaign and a goal enabling campaign-specific optimization.");
        registerReport(catalogName, schemaName, "CampaignGroup", "campaign_group", "customer", "", "A campaign group.");
        registerReport(catalogName, schemaName, "CampaignLabel", "campaign_label", "campaign,customer,label", "", "Represents a relationship between a campaign and a label.");
        registerReport(catalogName, schemaName, "CampaignLifecycleGoal", "campaign_lifecycle_goal", "customer", "", "Campaign level customer lifecycle goal settings.");
        registerReport(catalogName, schemaName, "CampaignSearchTermInsight", "campaign_search_term_insight", "campaign,customer", "", "This report provides a high-level view of search demand at the campaign level by grouping similar search terms into categories and showing their search volume. Historical data is available starting March 2023.");
        registerReport(catalogName, schemaName, "CampaignSearchTermView", "campaign_search_term_view", "campaign,customer", "ad_group,ad_group_ad", "This report provides granular performance data, including cost metrics, for each individual search term that triggered your ads. If keyword-related segments are used, Performance Max data will be excluded from the results.");
        registerReport(catalogName, schemaName, "CampaignSharedSet", "campaign_shared_set", "campaign,customer,shared_set", "", "CampaignSharedSets are used for managing the shared sets associated with a campaign.");
        registerReport(catalogName, schemaName, "CampaignSimulation", "campaign_simulation", "campaign,customer", "", "A campaign simulation. Supported combinations of advertising channel type, simulation type and simulation modification method is detailed below respectively.");
        // Both lists are empty strings. The constant rows, such as CurrencyConstant,
        // GeoTargetConstant, LanguageConstant and TopicConstant, follow the same pattern, so a row
        // with no related resources is written with two empty arguments, never with null.
        registerReport(catalogName, schemaName, "CarrierConstant", "carrier_constant", "", "", "A carrier criterion that can be used in campaign targeting.");
        registerReport(catalogName, schemaName, "CartDataSalesView", "cart_data_sales_view", "customer", "ad_group,campaign", "Cart data sales view.");
        registerReport(catalogName, schemaName, "ChangeEvent", "change_event", "ad_group,asset,campaign,customer", "", "Describes the granular change of returned resources of certain resource types. Changes made through the UI or API in the past 30 days are included. Previous and new values of the changed fields are shown. ChangeEvent could have up to 3 minutes delay to reflect a new change.");
        // Nine attribute names spanning ad group, asset, audience, budget and shared-set
        // resources; like every list here, they are alphabetical, with campaign before
        // campaign_budget.
        registerReport(catalogName, schemaName, "ChangeStatus", "change_status", "ad_group,asset,asset_group,asset_set,campaign,campaign_budget,combined_audience,customer,shared_set", "", "Describes the status of returned resource. ChangeStatus could have up to 3 minutes delay to reflect a new change.");
        registerReport(catalogName, schemaName, "ChannelAggregateAssetView", "channel_aggregate_asset_view", "customer", "asset", "A channel-level aggregate asset view that shows where the asset is linked, performamce of the asset and stats.");
        registerReport(catalogName, schemaName, "ClickView", "click_view", "customer", "ad_group,campaign", "A click view with metrics aggregated at each click level, including both valid and invalid clicks. For non-Search campaigns, metrics.clicks represents the number of valid and invalid interactions. Queries including ClickView must have a filter limiting the results to one day and can be requested for dates back to 90 days before the time of the request.");
        registerReport(catalogName, schemaName, "CombinedAudience", "combined_audience", "customer", "", "Describe a resource for combined audiences which includes different audiences.");
        registerReport(catalogName, schemaName, "ContentCriterionView", "content_criterion_view", "ad_group,ad_group_criterion,campaign,customer", "bidding_strategy", "A content criterion view.");
        registerReport(catalogName, schemaName, "ConversionAction", "conversion_action", "customer", "", "A conversion action.");
        registerReport(catalogName, schemaName, "ConversionCustomVariable", "conversion_custom_variable", "customer", "", "A conversion custom variable See &apos;About custom variables for conversions&apos; at https://support.google.com/google-ads/answer/9964350");
        // Shows how the alphabetical order treats underscores: custom_conversion_goal comes before
        // customer because, after the common prefix custom, '_' sorts before 'e'.
        registerReport(catalogName, schemaName, "ConversionGoalCampaignConfig", "conversion_goal_campaign_config", "campaign,custom_conversion_goal,customer", "", "Conversion goal settings for a Campaign.");
        registerReport(catalogName, schemaName, "ConversionValueRule", "conversion_value_rule", "customer", "", "A conversion value rule");
        registerReport(catalogName, schemaName, "ConversionValueRuleSet", "conversion_value_rule_set", "customer", "", "A conversion value rule set is a collection of conversion value rules that lets you adjust conversion values based on the dimensions specified in the dimensions field.");
        registerReport(catalogName, schemaName, "CurrencyConstant", "currency_constant", "", "", "A currency constant.");
        registerReport(catalogName, schemaName, "CustomAudience", "custom_audience", "customer", "", "A custom audience. This is a list of users by interest. The unique key of a custom audience consists of the following fields: name. Violating the unique key constraint produces error: CustomAudienceError.NAME_ALREADY_USED");
        registerReport(catalogName, schemaName, "CustomConversionGoal", "custom_conversion_goal", "customer", "", "Custom conversion goal that can make arbitrary conversion actions biddable.");
        registerReport(catalogName, schemaName, "CustomInterest", "custom_interest", "customer", "", "A custom interest. This is a list of users by interest.");
        // The attribute list is empty even though customer appears in most other rows' attribute
        // lists; here the row does not name its own resource.
        registerReport(catalogName, schemaName, "Customer", "customer", "", "", "A customer.");
        registerReport(catalogName, schemaName, "CustomerAsset", "customer_asset", "asset,customer", "ad_group,campaign", "A link between a customer and an asset.");
        registerReport(catalogName, schemaName, "CustomerAssetSet", "customer_asset_set", "asset_set,customer", "", "CustomerAssetSet is the linkage between a customer and an asset set. Adding a CustomerAssetSet links an asset set with a customer.");
        registerReport(catalogName, schemaName, "CustomerClient", "customer_client", "customer", "", "A link between the given customer and a client customer. CustomerClients only exist for manager customers. All direct and indirect client customers are included, as well as the manager itself.");
        registerReport(catalogName, schemaName, "CustomerClientLink", "customer_client_link", "customer", "", "Represents customer client link relationship.");
        registerReport(catalogName, schemaName, "CustomerConversionGoal", "customer_conversion_goal", "customer", "", "Biddability control for conversion actions with a matching category and origin.");
        // Another underscore-order example: customer precedes customizer_attribute because the
        // seventh character 'e' sorts before 'i'.
        registerReport(catalogName, schemaName, "CustomerCustomizer", "customer_customizer", "customer,customizer_attribute", "", "A customizer value for the associated CustomizerAttribute at the Customer level.");
        registerReport(catalogName, schemaName, "CustomerLabel", "customer_label", "customer", "", "Represents a relationship between a customer and a label. This customer may not have access to all the labels attached to it. Additional CustomerLabels may be returned by increasing permissions with login-customer-id.");
        registerReport(catalogName, schemaName, "CustomerLifecycleGoal", "customer_lifecycle_goal", "customer", "", "Account level customer lifecycle goal settings.");
        registerReport(catalogName, schemaName, "CustomerManagerLink", "customer_manager_link", "customer", "", "Represents customer-manager link relationship.");
        registerReport(catalogName, schemaName, "CustomerNegativeCriterion", "customer_negative_criterion", "customer,mobile_app_category_constant,shared_set", "", "A negative criterion for exclusions at the customer level.");
        // Both lists are empty although the description speaks of customer-level data; the lists
        // hold exactly what is passed, and nothing is inferred from the description.
        registerReport(catalogName, schemaName, "CustomerSearchTermInsight", "customer_search_term_insight", "", "", "This report provides a high-level view of search demand at the customer level by grouping similar search terms into categories and showing their search volume. Historical data is available starting March 2023.");
        registerReport(catalogName, schemaName, "CustomerUserAccess", "customer_user_access", "customer", "", "Represents the permission of a single user onto a single customer.");
        registerReport(catalogName, schemaName, "CustomerUserAccessInvitation", "customer_user_access_invitation", "customer", "", "Represent an invitation to a new user on this customer account.");
        registerReport(catalogName, schemaName, "CustomizerAttribute", "customizer_attribute", "customer", "", "A customizer attribute. Use CustomerCustomizer, CampaignCustomizer, AdGroupCustomizer, or AdGroupCriterionCustomizer to associate a customizer attribute and set its value at the customer, campaign, ad group, or ad group criterion level, respectively.");
        // product_link names the ProductLink row, which appears later in the sequence; references
        // are plain text, so a row can name a resource whose own row is appended after it.
        registerReport(catalogName, schemaName, "DataLink", "data_link", "customer,product_link", "", "Represents the data sharing connection between  a Google Ads customer and another product&apos;s data.");
        registerReport(catalogName, schemaName, "DetailContentSuitabilityPlacementView", "detail_content_suitability_placement_view", "customer", "ad_group,campaign", "A detail content suitability placement view.");
        registerReport(catalogName, schemaName, "DetailPlacementView", "detail_placement_view", "ad_group,campaign,customer", "", "A view with metrics aggregated by ad group and URL or YouTube video.");
        registerReport(catalogName, schemaName, "DetailedDemographic", "detailed_demographic", "customer", "", "A detailed demographic: a particular interest-based vertical to be targeted to reach users based on long-term life facts.");
        registerReport(catalogName, schemaName, "DisplayKeywordView", "display_keyword_view", "ad_group,ad_group_criterion,campaign,customer", "bidding_strategy", "A display keyword view.");
        registerReport(catalogName, schemaName, "DistanceView", "distance_view", "customer", "campaign", "A distance view with metrics aggregated by the user&apos;s distance from an advertiser&apos;s location extensions. Each DistanceBucket includes all impressions that fall within its distance and a single impression will contribute to the metrics for all DistanceBuckets that include the user&apos;s distance.");
        registerReport(catalogName, schemaName, "DomainCategory", "domain_category", "campaign,customer", "", "A category generated automatically by crawling a domain. If a campaign uses the DynamicSearchAdsSetting, then domain categories will be generated for the domain. The categories can be targeted using WebpageConditionInfo. See: https://support.google.com/google-ads/answer/2471185");
        registerReport(catalogName, schemaName, "DynamicSearchAdsSearchTermView", "dynamic_search_ads_search_term_view", "ad_group,campaign,customer", "", "A dynamic search ads search term view.");
        // landing_page_view is a segmenting name here, and the LandingPageView row names
        // expanded_landing_page_view in return; since both are stored as text, this mutual
        // reference needs no resolution in this class.
        registerReport(catalogName, schemaName, "ExpandedLandingPageView", "expanded_landing_page_view", "customer", "ad_group,campaign,landing_page_view", "A landing page view with metrics aggregated at the expanded final URL level.");
        registerReport(catalogName, schemaName, "Experiment", "experiment", "customer", "", "A Google ads experiment for users to experiment changes on multiple campaigns, compare the performance, and apply the effective changes.");
        registerReport(catalogName, schemaName, "ExperimentArm", "experiment_arm", "customer,experiment", "", "A Google ads experiment for users to experiment changes on multiple campaigns, compare the performance, and apply the effective changes.");
        // The attribute list names ad_group, asset, asset_group and campaign without customer; as
        // with every row, the list is stored as written.
        registerReport(catalogName, schemaName, "FinalUrlExpansionAssetView", "final_url_expansion_asset_view", "ad_group,asset,asset_group,campaign", "", "FinalUrlExpansionAssetView Resource.");
        registerReport(catalogName, schemaName, "GenderView", "gender_view", "ad_group,ad_group_criterion,campaign,customer", "bidding_strategy", "A gender view resource. Represents the view of a customer&apos;s performance metrics aggregated by gender. All statistics are aggregated at the ad group level.");
        registerReport(catalogName, schemaName, "GeoTargetConstant", "geo_target_constant", "", "", "A geo target constant.");
        registerReport(catalogName, schemaName, "GeographicView", "geographic_view", "customer", "ad_group,campaign", "A geographic view.");
        registerReport(catalogName, schemaName, "Goal", "goal", "customer", "", "Representation of goals.");
        registerReport(catalogName, schemaName, "GroupContentSuitabilityPlacementView", "group_content_suitability_placement_view", "customer", "ad_group,campaign", "A group content suitability placement view.");
        registerReport(catalogName, schemaName, "GroupPlacementView", "group_placement_view", "ad_group,campaign,customer", "", "A view showing performance data for where your ads actually served on the Display Network and YouTube, including both targeted (managed) and automatic placements.");
        registerReport(catalogName, schemaName, "HotelGroupView", "hotel_group_view", "ad_group,ad_group_criterion,campaign,customer", "", "A hotel group view.");
        // The attribute list is empty but the segmenting list is filled; the two arguments are
        // independent, and TravelActivityPerformanceView further down has the same shape.
        registerReport(catalogName, schemaName, "HotelPerformanceView", "hotel_performance_view", "", "ad_group,campaign", "A hotel performance view.");
        registerReport(catalogName, schemaName, "HotelReconciliation", "hotel_reconciliation", "campaign,customer", "", "A hotel reconciliation. It contains conversion information from Hotel bookings to reconcile with advertiser records. These rows may be updated or canceled before billing through Bulk Uploads.");
        registerReport(catalogName, schemaName, "IncomeRangeView", "income_range_view", "ad_group,ad_group_criterion,campaign,customer", "", "An income range view.");
        registerReport(catalogName, schemaName, "KeywordPlan", "keyword_plan", "customer", "", "A Keyword Planner plan. Max number of saved keyword plans: 10000. It&apos;s possible to remove plans if limit is reached.");
        // Names keyword_plan and keyword_plan_campaign; the next row adds keyword_plan_ad_group to
        // this chain, so each step in the keyword plan hierarchy lists one parent more.
        registerReport(catalogName, schemaName, "KeywordPlanAdGroup", "keyword_plan_ad_group", "customer,keyword_plan,keyword_plan_campaign", "", "A Keyword Planner ad group. Max number of keyword plan ad groups per plan: 200.");
        registerReport(catalogName, schemaName, "KeywordPlanAdGroupKeyword", "keyword_plan_ad_group_keyword", "customer,keyword_plan,keyword_plan_ad_group,keyword_plan_campaign", "", "A Keyword Plan ad group keyword. Max number of keyword plan keywords per plan: 10000.");
        registerReport(catalogName, schemaName, "KeywordPlanCampaign", "keyword_plan_campaign", "customer,keyword_plan", "", "A Keyword Plan campaign. Max number of keyword plan campaigns per plan allowed: 1.");
        registerReport(catalogName, schemaName, "KeywordPlanCampaignKeyword", "keyword_plan_campaign_keyword", "customer,keyword_plan,keyword_plan_campaign", "", "A Keyword Plan Campaign keyword. Only negative keywords are supported for Campaign Keyword.");
        registerReport(catalogName, schemaName, "KeywordThemeConstant", "keyword_theme_constant", "", "", "A Smart Campaign keyword theme constant.");
        registerReport(catalogName, schemaName, "KeywordView", "keyword_view", "accessible_bidding_strategy,ad_group,ad_group_criterion,bidding_strategy,campaign,customer", "", "A keyword view.");
        registerReport(catalogName, schemaName, "Label", "label", "customer", "", "A label.");
        // Pairs with ExpandedLandingPageView above: each of the two rows names the other in its
        // segmenting list.
        registerReport(catalogName, schemaName, "LandingPageView", "landing_page_view", "customer", "ad_group,campaign,expanded_landing_page_view", "A landing page view with metrics aggregated at the unexpanded final URL level.");
        registerReport(catalogName, schemaName, "LanguageConstant", "language_constant", "", "", "A language.");
        registerReport(catalogName, schemaName, "LeadFormSubmissionData", "lead_form_submission_data", "ad_group,ad_group_ad,asset,campaign,customer", "", "Data from lead form submissions.");
        registerReport(catalogName, schemaName, "LifeEvent", "life_event", "", "", "A life event: a particular interest-based vertical to be targeted to reach users when they are in the midst of important life milestones.");
        registerReport(catalogName, schemaName, "LocalServicesEmployee", "local_services_employee", "customer", "", "A local services employee resource.");
        registerReport(catalogName, schemaName, "LocalServicesLead", "local_services_lead", "customer", "", "Data from Local Services Lead. Contains details of Lead which is generated when user calls, messages or books service from advertiser. More info: https://ads.google.com/local-services-ads");
        // local_services_lead is the resource name of the row directly above, so this row depends
        // on nothing beyond names already in the sequence.
        registerReport(catalogName, schemaName, "LocalServicesLeadConversation", "local_services_lead_conversation", "customer,local_services_lead", "", "Data from Local Services Lead Conversation. Contains details of Lead Conversation which is generated when user calls, messages or books service from advertiser. These are appended to a Lead. More info: https://ads.google.com/local-services-ads");
        registerReport(catalogName, schemaName, "LocalServicesVerificationArtifact", "local_services_verification_artifact", "customer", "", "A local services verification resource.");
        registerReport(catalogName, schemaName, "LocationInterestView", "location_interest_view", "ad_group,ad_group_criterion,campaign,customer", "", "A location interest view summarizes the performance of adgroup location interest criteria.");
        registerReport(catalogName, schemaName, "LocationView", "location_view", "campaign,campaign_criterion,customer", "", "A location view summarizes the performance of campaigns by a Location criterion. If no Location criterion is set, no results are returned; instead, use geographic_view or user_location_view for visitor location data.");
        registerReport(catalogName, schemaName, "ManagedPlacementView", "managed_placement_view", "ad_group,ad_group_criterion,campaign,customer", "bidding_strategy", "A view providing performance data for placements explicitly targeted in your ad groups. This view corresponds to the &apos;Placements&apos; section in the Google Ads UI.");
        registerReport(catalogName, schemaName, "MatchedLocationInterestView", "matched_location_interest_view", "customer", "ad_group,campaign", "A view that reports metrics for locations where users showed interest, and which matched the advertiser&apos;s location interest targeting (defined as geo targets at the AdGroup level). The data is aggregated at the country level by default. This view is currently only available for AI Max campaigns.");
        registerReport(catalogName, schemaName, "MediaFile", "media_file", "customer", "", "A media file.");
        registerReport(catalogName, schemaName, "MobileAppCategoryConstant", "mobile_app_category_constant", "", "", "A mobile application category constant.");
        registerReport(catalogName, schemaName, "MobileDeviceConstant", "mobile_device_constant", "", "", "A mobile device constant.");
        registerReport(catalogName, schemaName, "MultiPartyAuthReview", "multi_party_auth_review", "customer", "", "Resource representing a Multi-Party Authentication review.");
        registerReport(catalogName, schemaName, "OfflineConversionUploadClientSummary", "offline_conversion_upload_client_summary", "customer", "", "Offline conversion upload summary at customer level.");
        registerReport(catalogName, schemaName, "OfflineConversionUploadConversionActionSummary", "offline_conversion_upload_conversion_action_summary", "customer", "", "Offline conversion upload summary at conversion action level.");
        registerReport(catalogName, schemaName, "OfflineUserDataJob", "offline_user_data_job", "customer,user_list", "", "A job containing offline user data of store visitors, or user list members that will be processed asynchronously. The uploaded data isn&apos;t readable and the processing results of the job can only be read using GoogleAdsService.Search/SearchStream.");
        registerReport(catalogName, schemaName, "OperatingSystemVersionConstant", "operating_system_version_constant", "", "", "A mobile operating system version or a range of versions, depending on operator_type. List of available mobile platforms at https://developers.google.com/google-ads/api/reference/data/codes-formats#mobile-platforms");
        registerReport(catalogName, schemaName, "PaidOrganicSearchTermView", "paid_organic_search_term_view", "ad_group,campaign,customer", "", "A paid organic search term view providing a view of search stats across ads and organic listings aggregated by search term at the ad group level.");
        registerReport(catalogName, schemaName, "ParentalStatusView", "parental_status_view", "accessible_bidding_strategy,ad_group,ad_group_criterion,bidding_strategy,campaign,customer", "", "A parental status view.");
        registerReport(catalogName, schemaName, "PerStoreView", "per_store_view", "customer", "campaign", "A per store view. This view provides per store impression reach and local action conversion stats for advertisers.");
        registerReport(catalogName, schemaName, "PerformanceMaxPlacementView", "performance_max_placement_view", "customer", "campaign", "A view with impression metrics for Performance Max campaign placements.");
        registerReport(catalogName, schemaName, "ProductCategoryConstant", "product_category_constant", "", "", "A Product Category.");
        registerReport(catalogName, schemaName, "ProductGroupView", "product_group_view", "ad_group,ad_group_criterion,campaign,customer", "", "A product group view.");
        registerReport(catalogName, schemaName, "ProductLink", "product_link", "customer", "", "Represents the data sharing connection between  a Google Ads customer and another product.");
        registerReport(catalogName, schemaName, "ProductLinkInvitation", "product_link_invitation", "customer", "", "Represents an invitation for data sharing connection between a Google Ads account and another account.");
        registerReport(catalogName, schemaName, "QualifyingQuestion", "qualifying_question", "", "", "Qualifying Questions for Lead Form.");
        registerReport(catalogName, schemaName, "Recommendation", "recommendation", "ad_group,campaign,campaign_budget,customer", "", "A recommendation.");
        registerReport(catalogName, schemaName, "RecommendationSubscription", "recommendation_subscription", "customer", "", "Recommendation Subscription resource");
        registerReport(catalogName, schemaName, "RemarketingAction", "remarketing_action", "customer", "", "A remarketing action. A snippet of JavaScript code that will collect the product id and the type of page people visited (product page, shopping cart page, purchase page, general site visit) on an advertiser&apos;s website.");
        // The single segmenting name ad_group_ad is also used as an attribute in other rows, such
        // as AdGroupAdLabel; a name's role is set per row, not globally.
        registerReport(catalogName, schemaName, "SearchTermView", "search_term_view", "ad_group,campaign,customer", "ad_group_ad", "A search term view with metrics aggregated by search term at the ad group level. This view does not include Performance Max data. If you are looking for Performance Max search term data, use the CampaignSearchTermView instead.");
        registerReport(catalogName, schemaName, "SharedCriterion", "shared_criterion", "customer,mobile_app_category_constant,shared_set", "", "A criterion belonging to a shared set.");
        // The segmenting list includes campaign_shared_set, the resource of the CampaignSharedSet
        // row, which in turn lists shared_set as an attribute.
        registerReport(catalogName, schemaName, "SharedSet", "shared_set", "customer", "campaign,campaign_shared_set", "SharedSets are used for sharing criterion exclusions across multiple campaigns.");
        registerReport(catalogName, schemaName, "ShoppingPerformanceView", "shopping_performance_view", "customer", "ad_group,campaign", "Shopping performance view.");
        registerReport(catalogName, schemaName, "ShoppingProduct", "shopping_product", "ad_group,campaign,customer", "", "A shopping product from Google Merchant Center that can be advertised by campaigns.");
        registerReport(catalogName, schemaName, "SmartCampaignSearchTermView", "smart_campaign_search_term_view", "campaign,customer", "", "A Smart campaign search term view.");
        registerReport(catalogName, schemaName, "SmartCampaignSetting", "smart_campaign_setting", "campaign,customer", "", "Settings for configuring Smart campaigns.");
        registerReport(catalogName, schemaName, "TargetingExpansionView", "targeting_expansion_view", "campaign,customer", "ad_group", "A targeting expansion view with metrics. Returns metrics for automated expansion over manual targeting.");
        // account_link refers to the AccountLink row near the start of the sequence.
        registerReport(catalogName, schemaName, "ThirdPartyAppAnalyticsLink", "third_party_app_analytics_link", "account_link,customer", "", "A data sharing connection, allowing the import of third party app analytics into a Google Ads Customer.");
        // &amp; in the description stays as those five characters and is not turned into a single
        // ampersand, just like the &apos; entities around it.
        registerReport(catalogName, schemaName, "TopicConstant", "topic_constant", "", "", "Use topics to target or exclude placements in the Google Display Network based on the category into which the placement falls (for example, &apos;Pets &amp; Animals/Pets/Dogs&apos;).");
        registerReport(catalogName, schemaName, "TopicView", "topic_view", "ad_group,ad_group_criterion,campaign,customer", "bidding_strategy", "A topic view.");
        registerReport(catalogName, schemaName, "TravelActivityGroupView", "travel_activity_group_view", "ad_group,ad_group_criterion,campaign,customer", "", "A travel activity group view.");
        registerReport(catalogName, schemaName, "TravelActivityPerformanceView", "travel_activity_performance_view", "", "ad_group,campaign", "A travel activity performance view.");
        registerReport(catalogName, schemaName, "UserInterest", "user_interest", "", "", "A user interest: a particular interest-based vertical to be targeted.");
        registerReport(catalogName, schemaName, "UserList", "user_list", "customer", "", "A user list. This is a list of users a customer may target. The unique key of a user list consists of the following fields: id. Note that the name must also be unique for user lists owned by a given customer, except in some cases where access_reason is set to SHARED. Violating the unique name constraint produces error: UserListError.INVALID_NAME.");
        registerReport(catalogName, schemaName, "UserListCustomerType", "user_list_customer_type", "customer", "", "A user list customer type");
        registerReport(catalogName, schemaName, "UserLocationView", "user_location_view", "customer", "ad_group,campaign", "A user location view.");
        // Three segmenting names beside the single attribute customer; a reader splitting the
        // segmenting value on commas gets ad_group, ad_group_ad and campaign.
        registerReport(catalogName, schemaName, "Video", "video", "customer", "ad_group,ad_group_ad,campaign", "A video.");
        // Here customer sits in the segmenting list and the attribute list is empty, so a reader
        // cannot assume customer is always an attribute.
        registerReport(catalogName, schemaName, "VideoEnhancement", "video_enhancement", "", "ad_group,campaign,customer,video", "Represents a video that can include both advertiser uploaded videos or enhancements generated from the advertiser uploaded videos. Only publicly available videos are returned.");
        registerReport(catalogName, schemaName, "WebpageView", "webpage_view", "ad_group,ad_group_criterion,campaign,customer", "", "A webpage view.");
        // Example of the resource name form: YouTubeVideoUpload becomes you_tube_video_upload,
        // with each capital starting a new lower-case word joined by an underscore, so YouTube
        // yields you_tube. The resource name is passed as its own argument and is not computed
        // from the report name, so the two must be edited together.
        registerReport(catalogName, schemaName, "YouTubeVideoUpload", "you_tube_video_upload", "customer", "", "Represents a video upload to YouTube using the Google Ads API.");
        // @formatter:on
    }

    /**
     * Writes one report definition into the shared context under seven fixed keys, then commits it
     * with appendRow. All seven keys are set on every call, so no value from the previous row is
     * left in any key; a key added later must likewise be set on every call, or it could carry
     * over the last row's value. No argument is checked: null, empty or repeated values are
     * written as given, and any exception from setValue or appendRow ends the whole registration
     * sequence.
     */
    private void registerReport(String catalogName, String schemaName,
            String reportName, String resourceName,
            String attributeResources, String segmentingResources,
            String description) throws ReportException {
        // The keys are literal strings, so a reader of these values must use exactly this spelling
        // and case.
        this.context.setValue("ReportName", reportName);
        this.context.setValue("ResourceName", resourceName);
        // The whole comma-separated list goes in as one string; splitting it, if needed, is left
        // to whoever reads AttributeResources.
        this.context.setValue("AttributeResources", attributeResources);
        // Holds the empty string for rows with no segmenting resources, which is the case for most
        // calls.
        this.context.setValue("SegmentingResources", segmentingResources);
        this.context.setValue("Description", description);
        // The schema and catalog are set on every row, so each committed row is self-contained and
        // carries the values read from the connection in execute.
        this.context.setValue("BaseSchemaName", schemaName);
        this.context.setValue("BaseCatalogName", catalogName);
        // Commits the values set above as one row
        this.context.appendRow();
    }

    @Override
    public String getName() {
        return null;
    }

}
