/*
 * Rewrites a tree of table references so that LEFT, RIGHT and FULL joins become INNER joins when
 * their qualified key name is in an excluded set. rewriteNode walks each node, recursing into its
 * inner reference with the node's name added to the running table path, and into its join's right
 * table with the unchanged path. isExcludedJoin adds the node's own table name to that path and
 * qualifies it through NameSet. Every node is rebuilt, so the input tree is never altered.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.HashSet;

class JoinColumnRewriter
	extends TableRewriter
{
	private final HashSet<String> excludedNames;

	public JoinColumnRewriter(NameSet excludedColumns)
	{
		// A null set gives an empty set, so no join is ever converted.
		this.excludedNames = (excludedColumns == null ? new HashSet() : excludedColumns.toSet());
	}

	public JoinColumnRewriter()
	{
		this(null);
	}

	@Override
	protected TableReference rewrite(TableReference from)
		throws Exception
	{
		return rewriteNode(from, new ArrayList());
	}

	private TableReference rewriteNode(TableReference from, ArrayList<String> currentTables)
		throws Exception
	{
		if (from == null) {
			return null;
		}
		TableReference newFrom = from.getInner();
		if (from.hasInner())
		{
			// The path is copied so names added for this inner branch never reach the sibling join
			// branch.
			ArrayList<String> nextTables = copyList(currentTables);
			addIfAbsent(nextTables, from.getName());

			newFrom = rewriteNode(newFrom, nextTables);
		}
		Join newJoin = null;
		Join currentJoin = from.getJoin();
		if (currentJoin != null)
		{
			// The right table gets the parent path, not one that includes this node's name.
			TableReference newRight = rewriteNode(currentJoin.getTable(), currentTables);

			JoinType joinType = currentJoin.getType();
			// outer joins on excluded names become inner joins
			if (isExcludedJoin(from, currentTables, joinType)) {
				joinType = JoinType.INNER;
			}
			// Only the type can change; condition, columns and options carry over unchanged.
			newJoin = new Join(joinType, newRight, currentJoin.getCondition(), currentJoin.getColumns(), currentJoin.getOptions());
		}
		return TableReference.builder(from).inner(newFrom).join(newJoin).build();
	}

	private boolean isExcludedJoin(TableReference from, ArrayList<String> currentTables, JoinType joinType)
	{
		if ((!joinType.equals(JoinType.LEFT)) && (!joinType.equals(JoinType.RIGHT)) && (!joinType.equals(JoinType.FULL))) {
			return false;
		}
		// With path ["a"] and a node named "b", the names ["a","b"] are qualified; if the result
		// is in the set, a LEFT join becomes INNER.
		String columnName = NameSet.qualify(joinKeyNames(currentTables, from));
		return (!StringUtil.isEmpty(columnName)) && (this.excludedNames.contains(columnName));
	}

	private String[] joinKeyNames(ArrayList<String> currentTables, TableReference from)
	{
		ArrayList<String> names = copyList(currentTables);
		addIfAbsent(names, tableName(from));

		return names.toArray(new String[names.size()]);
	}

	/**
	 * An unnamed node takes the first name found down its inner chain; with no inner, its own
	 * empty name is returned.
	 */
	private String tableName(TableReference from)
	{
		if (from == null) {
			return null;
		}
		if (!StringUtil.isEmpty(from.getName())) {
			return from.getName();
		}
		if (from.hasInner()) {
			return tableName(from.getInner());
		}
		return from.getName();
	}

	private ArrayList<String> copyList(ArrayList<String> list)
	{
		ArrayList<String> copy = new ArrayList();
		if (list != null) {
			for (int idx = 0; idx < list.size(); idx++) {
				copy.add(list.get(idx));
			}
		}
		return copy;
	}

	/**
	 * Only a repeat of the last entry is skipped, so ["a"] plus "a" stays ["a"], while ["a","b"]
	 * plus "a" grows.
	 */
	private void addIfAbsent(ArrayList<String> list, String value)
	{
		if (StringUtil.isEmpty(value)) {
			return;
		}
		if ((list.size() > 0) && (StringUtil.equalsText(list.get(list.size() - 1), value))) {
			return;
		}
		list.add(value);
	}
}
