package admob.libs.myinterface;

/**
 * Stand-in from the maker's ad library: work for MyLibUtil.handlerDelay.
 */
public interface IHandlerDelay {
	public void doWork();
}
