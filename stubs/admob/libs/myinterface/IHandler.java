package admob.libs.myinterface;

/**
 * Stand-in from the maker's ad library: work for MyLibUtil.handlerDoWork.
 */
public interface IHandler {
	public void doWork();
}
