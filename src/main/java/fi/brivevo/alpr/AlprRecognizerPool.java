/*
 * Runs license recognition jobs on a fixed-size thread pool, one reusable recognizer per thread,
 * and reports any hits back on the main thread. The Builder collects one recognizer builder per
 * desired recognizer; the private constructor wraps each in a holder kept in a concurrent queue
 * and sizes the executor to match. Each task takes a holder from the queue, builds its recognizer
 * on first use, recognizes, posts non-empty results to the main looper, and returns the holder. A
 * counter of submitted but unfinished tasks lets callers check through hasFreeThreads whether
 * another job would start at once.
 */
package fi.brivevo.alpr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AlprRecognizerPool {
	
	/**
	 * Bound to the main looper so listeners are called on the UI thread even though recognition
	 * runs on pool threads.
	 */
	private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
	
	private final Context context;
	
	/**
	 * Independent AlprRecognizer instances. These are used in the executor threads.
	 */
	private final AbstractQueue<RecognizerHolder> recognizers = new ConcurrentLinkedQueue<RecognizerHolder>();
	
	private final ThreadPoolExecutor executor;
	
	/**
	 * Counts the tasks that have been submitted but have not finished yet.
	 */
	private final AtomicInteger queuedTasks = new AtomicInteger(0);
	
	private static final int KEEP_ALIVE_TIME = 10;
	private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
	
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Runs the recognition on a pool thread and calls {@code AlprRecognitionListener.onRecognized(...)} on the
	 * main thread if anything was recognized. Depending on system load it can take considerable amount of time
	 * for the listener to be called with the final result.
	 */
	public void recognize(final AlprRecognitionInput input, final AlprRecognitionListener listener) {
		if (executor.isShutdown()) {
			throw new IllegalStateException("already shut down");
		}
		
		// Incremented before execute so hasFreeThreads already counts this task while it still
		// waits in the executor queue.
		queuedTasks.incrementAndGet();
		executor.execute(new RecognitionTask(input, listener));
	}
	
	public boolean hasFreeThreads() {
		if (executor.isShutdown()) {
			throw new IllegalStateException("already shut down");
		}
		
		// Counts waiting tasks as well as running ones; with 4 recognizers, 3 unfinished tasks
		// gives true and 4 gives false.
		return queuedTasks.get() < executor.getMaximumPoolSize();
	}
	
	public void shutdown() {
		// Already queued tasks still run; afterwards recognize and hasFreeThreads throw
		// IllegalStateException.
		executor.shutdown();
	}
	
	private class RecognitionTask implements Runnable {
		private final AlprRecognitionInput input;
		private final AlprRecognitionListener listener;
		
		public RecognitionTask(AlprRecognitionInput input, AlprRecognitionListener listener) {
			this.input = input;
			this.listener = listener;
		}
		
		@Override
		public void run() {
			RecognizerHolder holder = null;
			
			try {
				// The pool has as many threads as holders and each task offers its holder back
				// before its thread takes another task, so every running task finds a holder here.
				holder = recognizers.poll();
				final AlprRecognizer recognizer = holder.getRecognizer(context);
				
				final List<AlprRecognition> results = recognizer.recognize(input);
				
				// Empty results post nothing, so the listener only hears about recognized plates.
				if (!results.isEmpty()) {
					mainThreadHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onRecognized(recognizer, results);
						}
					});
				}
			} finally {
				// Runs in finally so the holder returns to the queue and the counter drops even if
				// building or recognition throws.
				if (holder != null) {
					recognizers.offer(holder);
				}
				
				queuedTasks.decrementAndGet();
			}
		}
	}
	
	private AlprRecognizerPool(List<AlprRecognizer.Builder> recognizerBuilders, Context context) {
		this.context = context;
		
		for (AlprRecognizer.Builder builder : recognizerBuilders) {
			recognizers.add(new RecognizerHolder(builder));
		}
		
		// Core and maximum size both equal the holder count, and the unbounded queue means execute
		// does not reject while the pool runs; waiting jobs simply queue.
		executor = new ThreadPoolExecutor(
				recognizers.size(),
				recognizers.size(),
				KEEP_ALIVE_TIME,
				KEEP_ALIVE_TIME_UNIT,
				new LinkedBlockingQueue<Runnable>());
	}
	
	/**
	 * Holds the recognizer and it's builder. Lazy loads the recognizer.
	 */
	private static final class RecognizerHolder {
		private final AlprRecognizer.Builder builder;
		private AlprRecognizer recognizer = null;
		
		public RecognizerHolder(AlprRecognizer.Builder builder) {
			this.builder = builder;
		}
		
		/**
		 * Not synchronized; it relies on the holder being held by one task at a time.
		 */
		public AlprRecognizer getRecognizer(Context context) {
			if (recognizer == null) {
				recognizer = builder.build(context);
			}
			
			return recognizer;
		}
	}
	
	public static class Builder {
		
		private final ArrayList<AlprRecognizer.Builder> recognizerBuilders = new ArrayList<>();
		
		/**
		 * Each iteration makes a fresh builder and lets onBuild configure it before adding it;
		 * zero or a negative count adds nothing.
		 */
		public Builder addRecognizers(int numRecognizers, OnBuild onBuild) {
			for (int i = 0; i < numRecognizers; ++i) {
				AlprRecognizer.Builder builder = AlprRecognizer.builder();
				onBuild.onBuild(builder);
				
				addRecognizer(builder);
			}
			
			return this;
		}
		
		public Builder addRecognizers(int numRecognizers) {
			return addRecognizers(numRecognizers, new OnBuild() {
				@Override
				public void onBuild(AlprRecognizer.Builder builder) {}
			});
		}
		
		public Builder addRecognizerPerProcessorCore(OnBuild onBuild) {
			// On a device reporting 4 processors this adds 4 recognizers, giving a 4-thread pool.
			return addRecognizers(Runtime.getRuntime().availableProcessors(), onBuild);
		}
		
		public Builder addRecognizerPerProcessorCore() {
			return addRecognizerPerProcessorCore(new OnBuild() {
				@Override
				public void onBuild(AlprRecognizer.Builder builder) {}
			});
		}
		
		public Builder addRecognizer(AlprRecognizer.Builder builder) {
			recognizerBuilders.add(builder);
			return this;
		}
		
		public AlprRecognizerPool build(Context context) {
			// The list is read once in the constructor, so recognizers added to this Builder later
			// do not reach the returned pool.
			return new AlprRecognizerPool(recognizerBuilders, context);
		}
	}
	
}
