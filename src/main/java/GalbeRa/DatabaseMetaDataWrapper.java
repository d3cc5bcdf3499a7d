/*
 * Hands every DatabaseMetaData call to the wrapped metadata.
 */
package GalbeRa;

import java.sql.*;

/**
 * A pure pass-through: results, arguments and exceptions go through unchanged, so overriding one
 * method in a subclass changes only that method.
 */
public class DatabaseMetaDataWrapper implements DatabaseMetaData {
	/**
	 * The delegate for every call, fixed at construction.
	 */
	private final DatabaseMetaData t;

	public DatabaseMetaDataWrapper(DatabaseMetaData target) { t = target; }

	public boolean allProceduresAreCallable() throws SQLException { return t.allProceduresAreCallable(); }
	public boolean allTablesAreSelectable() throws SQLException { return t.allTablesAreSelectable(); }
	public boolean autoCommitFailureClosesAllResultSets() throws SQLException { return t.autoCommitFailureClosesAllResultSets(); }
	public boolean dataDefinitionCausesTransactionCommit() throws SQLException { return t.dataDefinitionCausesTransactionCommit(); }
	public boolean dataDefinitionIgnoredInTransactions() throws SQLException { return t.dataDefinitionIgnoredInTransactions(); }
	/**
	 * The int is a ResultSet type constant, forwarded as given.
	 */
	public boolean deletesAreDetected(int type) throws SQLException { return t.deletesAreDetected(type); }
	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException { return t.doesMaxRowSizeIncludeBlobs(); }
	public boolean generatedKeyAlwaysReturned() throws SQLException { return t.generatedKeyAlwaysReturned(); }
	/**
	 * Every ResultSet returned is the target's own object, not wrapped.
	 */
	public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException { return t.getAttributes(catalog, schemaPattern, typeNamePattern, attributeNamePattern); }
	public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException { return t.getBestRowIdentifier(catalog, schema, table, scope, nullable); }
	public String getCatalogSeparator() throws SQLException { return t.getCatalogSeparator(); }
	public String getCatalogTerm() throws SQLException { return t.getCatalogTerm(); }
	public ResultSet getCatalogs() throws SQLException { return t.getCatalogs(); }
	public ResultSet getClientInfoProperties() throws SQLException { return t.getClientInfoProperties(); }
	public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException { return t.getColumnPrivileges(catalog, schema, table, columnNamePattern); }
	public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException { return t.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern); }
	/**
	 * Returns the target's connection, not any connection that wraps this metadata.
	 */
	public Connection getConnection() throws SQLException { return t.getConnection(); }
	public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException { return t.getCrossReference(parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable); }
	public int getDatabaseMajorVersion() throws SQLException { return t.getDatabaseMajorVersion(); }
	public int getDatabaseMinorVersion() throws SQLException { return t.getDatabaseMinorVersion(); }
	public String getDatabaseProductName() throws SQLException { return t.getDatabaseProductName(); }
	public String getDatabaseProductVersion() throws SQLException { return t.getDatabaseProductVersion(); }
	public int getDefaultTransactionIsolation() throws SQLException { return t.getDefaultTransactionIsolation(); }
	/**
	 * No throws clause here, matching DatabaseMetaData's declaration of these two methods.
	 */
	public int getDriverMajorVersion() { return t.getDriverMajorVersion(); }
	public int getDriverMinorVersion() { return t.getDriverMinorVersion(); }
	public String getDriverName() throws SQLException { return t.getDriverName(); }
	public String getDriverVersion() throws SQLException { return t.getDriverVersion(); }
	public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException { return t.getExportedKeys(catalog, schema, table); }
	public String getExtraNameCharacters() throws SQLException { return t.getExtraNameCharacters(); }
	public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException { return t.getFunctionColumns(catalog, schemaPattern, functionNamePattern, columnNamePattern); }
	public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException { return t.getFunctions(catalog, schemaPattern, functionNamePattern); }
	public String getIdentifierQuoteString() throws SQLException { return t.getIdentifierQuoteString(); }
	public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException { return t.getImportedKeys(catalog, schema, table); }
	public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException { return t.getIndexInfo(catalog, schema, table, unique, approximate); }
	public int getJDBCMajorVersion() throws SQLException { return t.getJDBCMajorVersion(); }
	public int getJDBCMinorVersion() throws SQLException { return t.getJDBCMinorVersion(); }
	/**
	 * For these getMax limits a result of 0 means no limit or an unknown one; the target's value
	 * is returned unchanged.
	 */
	public int getMaxBinaryLiteralLength() throws SQLException { return t.getMaxBinaryLiteralLength(); }
	public int getMaxCatalogNameLength() throws SQLException { return t.getMaxCatalogNameLength(); }
	public int getMaxCharLiteralLength() throws SQLException { return t.getMaxCharLiteralLength(); }
	public int getMaxColumnNameLength() throws SQLException { return t.getMaxColumnNameLength(); }
	public int getMaxColumnsInGroupBy() throws SQLException { return t.getMaxColumnsInGroupBy(); }
	public int getMaxColumnsInIndex() throws SQLException { return t.getMaxColumnsInIndex(); }
	public int getMaxColumnsInOrderBy() throws SQLException { return t.getMaxColumnsInOrderBy(); }
	public int getMaxColumnsInSelect() throws SQLException { return t.getMaxColumnsInSelect(); }
	public int getMaxColumnsInTable() throws SQLException { return t.getMaxColumnsInTable(); }
	public int getMaxConnections() throws SQLException { return t.getMaxConnections(); }
	public int getMaxCursorNameLength() throws SQLException { return t.getMaxCursorNameLength(); }
	public int getMaxIndexLength() throws SQLException { return t.getMaxIndexLength(); }
	public int getMaxProcedureNameLength() throws SQLException { return t.getMaxProcedureNameLength(); }
	public int getMaxRowSize() throws SQLException { return t.getMaxRowSize(); }
	public int getMaxSchemaNameLength() throws SQLException { return t.getMaxSchemaNameLength(); }
	public int getMaxStatementLength() throws SQLException { return t.getMaxStatementLength(); }
	public int getMaxStatements() throws SQLException { return t.getMaxStatements(); }
	public int getMaxTableNameLength() throws SQLException { return t.getMaxTableNameLength(); }
	public int getMaxTablesInSelect() throws SQLException { return t.getMaxTablesInSelect(); }
	public int getMaxUserNameLength() throws SQLException { return t.getMaxUserNameLength(); }
	public String getNumericFunctions() throws SQLException { return t.getNumericFunctions(); }
	public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException { return t.getPrimaryKeys(catalog, schema, table); }
	public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException { return t.getProcedureColumns(catalog, schemaPattern, procedureNamePattern, columnNamePattern); }
	public String getProcedureTerm() throws SQLException { return t.getProcedureTerm(); }
	public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException { return t.getProcedures(catalog, schemaPattern, procedureNamePattern); }
	public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException { return t.getPseudoColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern); }
	public int getResultSetHoldability() throws SQLException { return t.getResultSetHoldability(); }
	public RowIdLifetime getRowIdLifetime() throws SQLException { return t.getRowIdLifetime(); }
	public String getSQLKeywords() throws SQLException { return t.getSQLKeywords(); }
	public int getSQLStateType() throws SQLException { return t.getSQLStateType(); }
	public String getSchemaTerm() throws SQLException { return t.getSchemaTerm(); }
	public ResultSet getSchemas() throws SQLException { return t.getSchemas(); }
	public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException { return t.getSchemas(catalog, schemaPattern); }
	public String getSearchStringEscape() throws SQLException { return t.getSearchStringEscape(); }
	public String getStringFunctions() throws SQLException { return t.getStringFunctions(); }
	public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException { return t.getSuperTables(catalog, schemaPattern, tableNamePattern); }
	public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException { return t.getSuperTypes(catalog, schemaPattern, typeNamePattern); }
	public String getSystemFunctions() throws SQLException { return t.getSystemFunctions(); }
	public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException { return t.getTablePrivileges(catalog, schemaPattern, tableNamePattern); }
	public ResultSet getTableTypes() throws SQLException { return t.getTableTypes(); }
	/**
	 * A null types array or null pattern is forwarded as null, leaving its meaning to the target.
	 */
	public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException { return t.getTables(catalog, schemaPattern, tableNamePattern, types); }
	public String getTimeDateFunctions() throws SQLException { return t.getTimeDateFunctions(); }
	public ResultSet getTypeInfo() throws SQLException { return t.getTypeInfo(); }
	public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException { return t.getUDTs(catalog, schemaPattern, typeNamePattern, types); }
	public String getURL() throws SQLException { return t.getURL(); }
	public String getUserName() throws SQLException { return t.getUserName(); }
	public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException { return t.getVersionColumns(catalog, schema, table); }
	public boolean insertsAreDetected(int type) throws SQLException { return t.insertsAreDetected(type); }
	public boolean isCatalogAtStart() throws SQLException { return t.isCatalogAtStart(); }
	public boolean isReadOnly() throws SQLException { return t.isReadOnly(); }
	/**
	 * Answered by the target alone, so this wrapper class itself is not taken into account.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return t.isWrapperFor(iface); }
	public boolean locatorsUpdateCopy() throws SQLException { return t.locatorsUpdateCopy(); }
	public boolean nullPlusNonNullIsNull() throws SQLException { return t.nullPlusNonNullIsNull(); }
	public boolean nullsAreSortedAtEnd() throws SQLException { return t.nullsAreSortedAtEnd(); }
	public boolean nullsAreSortedAtStart() throws SQLException { return t.nullsAreSortedAtStart(); }
	public boolean nullsAreSortedHigh() throws SQLException { return t.nullsAreSortedHigh(); }
	public boolean nullsAreSortedLow() throws SQLException { return t.nullsAreSortedLow(); }
	public boolean othersDeletesAreVisible(int type) throws SQLException { return t.othersDeletesAreVisible(type); }
	public boolean othersInsertsAreVisible(int type) throws SQLException { return t.othersInsertsAreVisible(type); }
	public boolean othersUpdatesAreVisible(int type) throws SQLException { return t.othersUpdatesAreVisible(type); }
	public boolean ownDeletesAreVisible(int type) throws SQLException { return t.ownDeletesAreVisible(type); }
	public boolean ownInsertsAreVisible(int type) throws SQLException { return t.ownInsertsAreVisible(type); }
	public boolean ownUpdatesAreVisible(int type) throws SQLException { return t.ownUpdatesAreVisible(type); }
	public boolean storesLowerCaseIdentifiers() throws SQLException { return t.storesLowerCaseIdentifiers(); }
	public boolean storesLowerCaseQuotedIdentifiers() throws SQLException { return t.storesLowerCaseQuotedIdentifiers(); }
	public boolean storesMixedCaseIdentifiers() throws SQLException { return t.storesMixedCaseIdentifiers(); }
	public boolean storesMixedCaseQuotedIdentifiers() throws SQLException { return t.storesMixedCaseQuotedIdentifiers(); }
	public boolean storesUpperCaseIdentifiers() throws SQLException { return t.storesUpperCaseIdentifiers(); }
	public boolean storesUpperCaseQuotedIdentifiers() throws SQLException { return t.storesUpperCaseQuotedIdentifiers(); }
	public boolean supportsANSI92EntryLevelSQL() throws SQLException { return t.supportsANSI92EntryLevelSQL(); }
	public boolean supportsANSI92FullSQL() throws SQLException { return t.supportsANSI92FullSQL(); }
	public boolean supportsANSI92IntermediateSQL() throws SQLException { return t.supportsANSI92IntermediateSQL(); }
	public boolean supportsAlterTableWithAddColumn() throws SQLException { return t.supportsAlterTableWithAddColumn(); }
	public boolean supportsAlterTableWithDropColumn() throws SQLException { return t.supportsAlterTableWithDropColumn(); }
	public boolean supportsBatchUpdates() throws SQLException { return t.supportsBatchUpdates(); }
	public boolean supportsCatalogsInDataManipulation() throws SQLException { return t.supportsCatalogsInDataManipulation(); }
	public boolean supportsCatalogsInIndexDefinitions() throws SQLException { return t.supportsCatalogsInIndexDefinitions(); }
	public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException { return t.supportsCatalogsInPrivilegeDefinitions(); }
	public boolean supportsCatalogsInProcedureCalls() throws SQLException { return t.supportsCatalogsInProcedureCalls(); }
	public boolean supportsCatalogsInTableDefinitions() throws SQLException { return t.supportsCatalogsInTableDefinitions(); }
	public boolean supportsColumnAliasing() throws SQLException { return t.supportsColumnAliasing(); }
	public boolean supportsConvert() throws SQLException { return t.supportsConvert(); }
	/**
	 * Both ints are java.sql.Types codes and pass through as given.
	 */
	public boolean supportsConvert(int fromType, int toType) throws SQLException { return t.supportsConvert(fromType, toType); }
	public boolean supportsCoreSQLGrammar() throws SQLException { return t.supportsCoreSQLGrammar(); }
	public boolean supportsCorrelatedSubqueries() throws SQLException { return t.supportsCorrelatedSubqueries(); }
	public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException { return t.supportsDataDefinitionAndDataManipulationTransactions(); }
	public boolean supportsDataManipulationTransactionsOnly() throws SQLException { return t.supportsDataManipulationTransactionsOnly(); }
	public boolean supportsDifferentTableCorrelationNames() throws SQLException { return t.supportsDifferentTableCorrelationNames(); }
	public boolean supportsExpressionsInOrderBy() throws SQLException { return t.supportsExpressionsInOrderBy(); }
	public boolean supportsExtendedSQLGrammar() throws SQLException { return t.supportsExtendedSQLGrammar(); }
	public boolean supportsFullOuterJoins() throws SQLException { return t.supportsFullOuterJoins(); }
	public boolean supportsGetGeneratedKeys() throws SQLException { return t.supportsGetGeneratedKeys(); }
	public boolean supportsGroupBy() throws SQLException { return t.supportsGroupBy(); }
	public boolean supportsGroupByBeyondSelect() throws SQLException { return t.supportsGroupByBeyondSelect(); }
	public boolean supportsGroupByUnrelated() throws SQLException { return t.supportsGroupByUnrelated(); }
	public boolean supportsIntegrityEnhancementFacility() throws SQLException { return t.supportsIntegrityEnhancementFacility(); }
	public boolean supportsLikeEscapeClause() throws SQLException { return t.supportsLikeEscapeClause(); }
	public boolean supportsLimitedOuterJoins() throws SQLException { return t.supportsLimitedOuterJoins(); }
	public boolean supportsMinimumSQLGrammar() throws SQLException { return t.supportsMinimumSQLGrammar(); }
	public boolean supportsMixedCaseIdentifiers() throws SQLException { return t.supportsMixedCaseIdentifiers(); }
	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException { return t.supportsMixedCaseQuotedIdentifiers(); }
	public boolean supportsMultipleOpenResults() throws SQLException { return t.supportsMultipleOpenResults(); }
	public boolean supportsMultipleResultSets() throws SQLException { return t.supportsMultipleResultSets(); }
	public boolean supportsMultipleTransactions() throws SQLException { return t.supportsMultipleTransactions(); }
	public boolean supportsNamedParameters() throws SQLException { return t.supportsNamedParameters(); }
	public boolean supportsNonNullableColumns() throws SQLException { return t.supportsNonNullableColumns(); }
	public boolean supportsOpenCursorsAcrossCommit() throws SQLException { return t.supportsOpenCursorsAcrossCommit(); }
	public boolean supportsOpenCursorsAcrossRollback() throws SQLException { return t.supportsOpenCursorsAcrossRollback(); }
	public boolean supportsOpenStatementsAcrossCommit() throws SQLException { return t.supportsOpenStatementsAcrossCommit(); }
	public boolean supportsOpenStatementsAcrossRollback() throws SQLException { return t.supportsOpenStatementsAcrossRollback(); }
	public boolean supportsOrderByUnrelated() throws SQLException { return t.supportsOrderByUnrelated(); }
	public boolean supportsOuterJoins() throws SQLException { return t.supportsOuterJoins(); }
	public boolean supportsPositionedDelete() throws SQLException { return t.supportsPositionedDelete(); }
	public boolean supportsPositionedUpdate() throws SQLException { return t.supportsPositionedUpdate(); }
	/**
	 * Type and concurrency are ResultSet constants, passed unchanged to the target.
	 */
	public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException { return t.supportsResultSetConcurrency(type, concurrency); }
	public boolean supportsResultSetHoldability(int holdability) throws SQLException { return t.supportsResultSetHoldability(holdability); }
	public boolean supportsResultSetType(int type) throws SQLException { return t.supportsResultSetType(type); }
	public boolean supportsSavepoints() throws SQLException { return t.supportsSavepoints(); }
	public boolean supportsSchemasInDataManipulation() throws SQLException { return t.supportsSchemasInDataManipulation(); }
	public boolean supportsSchemasInIndexDefinitions() throws SQLException { return t.supportsSchemasInIndexDefinitions(); }
	public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException { return t.supportsSchemasInPrivilegeDefinitions(); }
	public boolean supportsSchemasInProcedureCalls() throws SQLException { return t.supportsSchemasInProcedureCalls(); }
	public boolean supportsSchemasInTableDefinitions() throws SQLException { return t.supportsSchemasInTableDefinitions(); }
	public boolean supportsSelectForUpdate() throws SQLException { return t.supportsSelectForUpdate(); }
	public boolean supportsStatementPooling() throws SQLException { return t.supportsStatementPooling(); }
	public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException { return t.supportsStoredFunctionsUsingCallSyntax(); }
	public boolean supportsStoredProcedures() throws SQLException { return t.supportsStoredProcedures(); }
	public boolean supportsSubqueriesInComparisons() throws SQLException { return t.supportsSubqueriesInComparisons(); }
	public boolean supportsSubqueriesInExists() throws SQLException { return t.supportsSubqueriesInExists(); }
	public boolean supportsSubqueriesInIns() throws SQLException { return t.supportsSubqueriesInIns(); }
	public boolean supportsSubqueriesInQuantifieds() throws SQLException { return t.supportsSubqueriesInQuantifieds(); }
	public boolean supportsTableCorrelationNames() throws SQLException { return t.supportsTableCorrelationNames(); }
	public boolean supportsTransactionIsolationLevel(int level) throws SQLException { return t.supportsTransactionIsolationLevel(level); }
	public boolean supportsTransactions() throws SQLException { return t.supportsTransactions(); }
	public boolean supportsUnion() throws SQLException { return t.supportsUnion(); }
	public boolean supportsUnionAll() throws SQLException { return t.supportsUnionAll(); }
	/**
	 * Like isWrapperFor, unwrapping is decided by the target, so a request for this wrapper's own
	 * class is handed on as well.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException { return t.unwrap(iface); }
	public boolean updatesAreDetected(int type) throws SQLException { return t.updatesAreDetected(type); }
	public boolean usesLocalFilePerTable() throws SQLException { return t.usesLocalFilePerTable(); }
	public boolean usesLocalFiles() throws SQLException { return t.usesLocalFiles(); }
}
