/*
 * Checks which handler method PullVersionsResponseData.accept picks from its flags, recording each
 * call in calls so their order can be compared.
 */
package nx.remote.messages.v02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nx.core.utils.lighttree.LightTreeNode;
import nx.sync.nodes.v01.VersionedNode;
import nx.sync.responses.SyncResponseHandler;
import nx.sync.visitors.SyncVisitor;
import nx.versions.nodes.v01.ChainedVersionData;

import org.junit.Test;

public class PullVersionsResponseDataTest {

	private final List<Object> calls = new ArrayList<>();

	private final SyncResponseHandler handler = new SyncResponseHandler() {

		@Override
		public void onFailure(final Throwable t) {
			calls.add(t);
		}

		@Override
		public void onSuccess(final List<ChainedVersionData> newVersions,
				final List<LightTreeNode<VersionedNode>> resolvedChildren) {
			// Records only the resolved children, so a success with none shows up as an empty
			// list.
			calls.add(resolvedChildren);
		}

		@Override
		public void onUnchanged() {
			calls.add("unchanged");
		}
	};

	@Test
	public void acceptCallsTheHandlerByFlagsFailFirst() {
		final PullVersionsResponseData response = new PullVersionsResponseData();
		response.reportedError = new Exception();
		// With all three flags set fail wins; with fail cleared success wins; with only unchanged
		// left it is used, giving the error, an empty list, then "unchanged".
		response.isFail = response.isSuccess = response.isUnchanged = true;
		response.accept(handler);
		response.isFail = false;
		response.accept(handler);
		response.isSuccess = false;
		response.accept(handler);

		assertEquals(Arrays.asList(response.reportedError, Collections.emptyList(), "unchanged"), calls);
	}

	@Test
	public void acceptRefusesNoFlagAndOtherVisitors() {
		// With no flag set accept throws IllegalStateException, and a visitor that is not a
		// SyncResponseHandler fails with AssertionError.
		assertThrows(IllegalStateException.class, () -> new PullVersionsResponseData().accept(handler));
		assertThrows(AssertionError.class, () -> new PullVersionsResponseData().accept(new SyncVisitor() {
		}));
	}

}
