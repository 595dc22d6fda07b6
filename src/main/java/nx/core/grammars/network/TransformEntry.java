/*
 * Starts a transform chain by wrapping the executor in a TransformBuilder.
 */
package nx.core.grammars.network;

import nx.core.domain.StatementExecutor;

public final class TransformEntry
{

	public TransformBuilder transform(StatementExecutor executor)
	{
		return new TransformBuilder(executor);
	}

}
